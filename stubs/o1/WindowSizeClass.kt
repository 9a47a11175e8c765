// Stand-in for Material3's window size classes under their obfuscated names: o1.b_2 is
// WindowSizeClass (width and height class as Ints), o1.c_2 a boxed width class.
package o1

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    val widthSizeClass: WindowWidthSizeClass get() = WindowWidthSizeClass(a)
    val heightSizeClass: WindowHeightSizeClass get() = WindowHeightSizeClass(b)

    override fun toString() = "WindowSizeClass($widthSizeClass, $heightSizeClass)"
}

data class c_2(@JvmField val a: Int)
