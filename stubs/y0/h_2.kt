// Stand-in for the shrunk holder y0.h_2 that androidx.webkit's message listener fills with a
// message port (c) for each port of a received message.
package y0

class h_2(val kind: Int) {
    @JvmField
    var c: Any? = null
}
