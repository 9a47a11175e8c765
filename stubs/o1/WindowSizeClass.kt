// Stand-in for Material3's window size classes under their obfuscated names: o1.b_2 is
// WindowSizeClass (width and height class as Ints), o1.c_2 a boxed width class and o1.a_2 a boxed
// height class, each with the supported classes (b) and the classes from widest to narrowest (c).
package o1

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    val widthSizeClass: WindowWidthSizeClass get() = WindowWidthSizeClass(a)
    val heightSizeClass: WindowHeightSizeClass get() = WindowHeightSizeClass(b)

    override fun toString() = "WindowSizeClass($widthSizeClass, $heightSizeClass)"
}

data class c_2(@JvmField val a: Int) {
    companion object {
        @JvmField
        val b: Set<c_2> = setOf(c_2(0), c_2(1), c_2(2))

        @JvmField
        val c: List<c_2> = listOf(c_2(2), c_2(1), c_2(0))
    }
}

data class a_2(@JvmField val a: Int) {
    companion object {
        @JvmField
        val b: Set<a_2> = setOf(a_2(0), a_2(1), a_2(2))

        @JvmField
        val c: List<a_2> = listOf(a_2(2), a_2(1), a_2(0))
    }
}
