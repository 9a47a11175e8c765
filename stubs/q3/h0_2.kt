// Stand-in for Compose UI's FontWeight constants under the obfuscated name q3.h0_2, in the
// order of FontWeight.Companion's named weights (h Normal, k Bold).
package q3

import androidx.compose.ui.text.font.FontWeight

object h0_2 {
    @JvmField val e = FontWeight.Thin
    @JvmField val f = FontWeight.ExtraLight
    @JvmField val g = FontWeight.Light
    @JvmField val h = FontWeight.Normal
    @JvmField val i = FontWeight.Medium
    @JvmField val j = FontWeight.SemiBold
    @JvmField val k = FontWeight.Bold
    @JvmField val l = FontWeight.ExtraBold
    @JvmField val m = FontWeight.Black
}
