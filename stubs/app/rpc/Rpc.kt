// Invented readable spellings of gRPC's metadata parts that app.comparator.TaggedRunnable reads
// response headers with: a key with its marshaller, the header name characters, and the headers
// by index (gRPC keeps count and name(i) package-private, so this keeps its own list). A close
// status is gRPC's own Status.
package app.rpc

import io.grpc.Metadata
import java.util.BitSet

typealias CloseStatus = io.grpc.Status

class HeaderKey(val name: String, val marshaller: Metadata.AsciiMarshaller<String>)

object HeaderInfo {
    /** The characters a header name may hold: digits, lower-case letters, '-', '_' and '.'. */
    @JvmField
    val VALID_CHARS: BitSet = BitSet(0x7f).apply {
        set('-'.code); set('_'.code); set('.'.code)
        for (c in '0'..'9') set(c.code)
        for (c in 'a'..'z') set(c.code)
    }
}

class ResponseHeaders(private val entries: List<Pair<String, String>>) {
    val count: Int get() = entries.size

    fun keyAt(index: Int): ByteArray = entries[index].first.toByteArray(Charsets.ISO_8859_1)

    fun get(key: HeaderKey): Any? = entries.lastOrNull { it.first.equals(key.name, ignoreCase = true) }?.second

    companion object {
        @JvmField
        val ASCII_STRING_MARSHALLER: Metadata.AsciiMarshaller<String> = Metadata.ASCII_STRING_MARSHALLER
    }
}
