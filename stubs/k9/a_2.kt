// Stands in for the shrunk progress callback k9.a_2 (e start, f progress step, h a value at an
// index); org.chromium.net.b_2 implements it with no effect.
package k9

interface a_2 {
    fun e(i: Int)
    fun f(value: Int)
    fun h(i: Int, value: Float)
}
