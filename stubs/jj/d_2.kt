// Stands in for a shrunk composition local (jj.d_2.a) and its value's class (jj.c_2), which
// app/ui/LambdaDispatcher kind 9 reads and hands to f7.y_2.i with a modifier and the content; no
// member of the value is called.
package jj

import androidx.compose.runtime.staticCompositionLocalOf

class c_2

object d_2 {
    @JvmField
    val a = staticCompositionLocalOf { c_2() }
}
