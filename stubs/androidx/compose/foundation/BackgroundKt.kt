// Stand-in for Compose foundation's background modifier under its JVM facade name (BackgroundKt),
// the same modifier as a_2.c of this package.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object BackgroundKt {
    /** background(color, shape); the colour comes packed as a Long */
    @JvmStatic fun background(modifier: c2.w_2, color: Long, shape: Any?): Modifier = a_2.c(modifier, color, shape)
}
