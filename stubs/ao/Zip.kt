// Stand-ins for okio's resource file system and its zip reading under their shrunk names, as
// app/dispatch/SwitchTask kind 4 (the class loader's roots: its directories and its jars as zip
// file systems) reaches them. okio keeps these internal, so they are written here: h_2 the
// resource file system (b its class loader, c the system file system, e the root path), f_2 a zip's
// end of central directory record (a its entry count, b the central directory's offset, c its
// comment length), j_2 one central directory entry (a its path, h its local header's offset), b_2
// the zip helpers (b indexes the entries by path, c writes an int in hex, d reads one entry).
package ao

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import java.io.IOException

class h_2(@JvmField val b: ClassLoader, @JvmField val c: FileSystem) {
    companion object {
        @JvmField
        val e: Path = "/".toPath()
    }
}

class f_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)

class j_2(@JvmField val a: Path, @JvmField val h: Long)

object b_2 {
    @JvmStatic
    fun b(entries: List<j_2>): Map<Path, j_2> = entries.associateBy { it.a }

    @JvmStatic
    fun c(value: Int): String = "0x" + Integer.toHexString(value)

    /** A central directory file header (signature 0x02014b50), read past its name, extra and comment. */
    @JvmStatic
    fun d(source: BufferedSource): j_2 {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) throw IOException("bad zip: expected " + c(0x02014b50) + " but was " + c(signature))
        // Version made by, version needed, flags, method, time, date, crc and both sizes.
        source.skip(24L)
        val nameLength = source.readShortLe().toLong() and 0xffff
        val extraLength = source.readShortLe().toLong() and 0xffff
        val commentLength = source.readShortLe().toLong() and 0xffff
        // Disk number, internal and external attributes.
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameLength)
        var extraLeft = extraLength
        while (extraLeft >= 4L) {
            val id = source.readShortLe().toInt() and 0xffff
            val size = source.readShortLe().toLong() and 0xffff
            // A zip64 field holds the 64-bit offset when the 32-bit one is all ones (its last value).
            if (id == 1 && offset == 0xffffffffL && size >= 8L) {
                source.skip(size - 8L)
                offset = source.readLongLe()
            } else {
                source.skip(size)
            }
            extraLeft -= 4L + size
        }
        source.skip(extraLeft)
        source.skip(commentLength)
        return j_2(h_2.e / name, offset)
    }
}
