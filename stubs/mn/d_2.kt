// Stand-in for the shrunk task runner mn.d_2: l is the shared instance.
package mn

class d_2 {
    companion object {
        @JvmField
        val l = d_2()
    }
}
