// Stands in for the fragment library's menu provider of a FragmentManager (shrunk
// androidx.fragment.app.o0_2): a's t invalidates the fragments' menus.
package androidx.fragment.app

class o0_2(@JvmField val a: MenuOwner) : j5.m {
    fun interface MenuOwner {
        fun t()
    }
}
