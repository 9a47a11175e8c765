// Stands in for okio's Buffer and ByteString under their shrunk names zn.f_2 and zn.i_2, as far as
// CalendarWidgetUtils.writeNodes reaches them: b the buffer's size in bytes, V writes an int, z
// moves another buffer's bytes onto the end; d a byte string's size, i its byte at an index.
// Both hand on to okio (served with OkHttp).
package zn

class f_2 {
    private val buffer = okio.Buffer()

    val b: Long get() = buffer.size

    fun V(value: Int) {
        buffer.writeInt(value)
    }

    fun z(source: f_2) {
        buffer.writeAll(source.buffer)
    }
}

class i_2(private val bytes: okio.ByteString) {
    fun d(): Int = bytes.size

    fun i(index: Int): Byte = bytes[index]
}
