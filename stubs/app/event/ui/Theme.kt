// Stand-in for Material3's theme values under their obfuscated names (app.event.ui.*, the
// renamed package j1, also reached as j1.*): the colour scheme (i1_2, local j1_2.a), typography (eb_2, local fb_2.a) and
// shapes (n7_2, local o7_2.a). Fields follow the order of Material3's own declarations;
// colours are packed ARGB Longs, as the lowered code reads them.
package app.event.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class i1_2(
    @JvmField val a: Long = 0xFF6750A4, // primary
    @JvmField val b: Long = 0xFFFFFFFF, // onPrimary
    @JvmField val c: Long = 0xFFEADDFF, // primaryContainer
    @JvmField val d: Long = 0xFF21005D, // onPrimaryContainer
    @JvmField val e: Long = 0xFFD0BCFF, // inversePrimary
    @JvmField val f: Long = 0xFF625B71, // secondary
    @JvmField val g: Long = 0xFFFFFFFF, // onSecondary
    @JvmField val h: Long = 0xFFE8DEF8, // secondaryContainer
    @JvmField val i: Long = 0xFF1D192B, // onSecondaryContainer
    @JvmField val j: Long = 0xFF7D5260, // tertiary
    @JvmField val k: Long = 0xFFFFFFFF, // onTertiary
    @JvmField val l: Long = 0xFFFFD8E4, // tertiaryContainer
    @JvmField val m: Long = 0xFF31111D, // onTertiaryContainer
    @JvmField val n: Long = 0xFFFFFBFE, // background
    @JvmField val o: Long = 0xFF1C1B1F, // onBackground
    @JvmField val p: Long = 0xFFFFFBFE, // surface
    @JvmField val q: Long = 0xFF1C1B1F, // onSurface
    @JvmField val r: Long = 0xFFE7E0EC, // surfaceVariant
    @JvmField val s: Long = 0xFF49454F, // onSurfaceVariant
    @JvmField val t: Long = 0xFF6750A4, // surfaceTint
    @JvmField val u: Long = 0xFF313033, // inverseSurface
    @JvmField val v: Long = 0xFFF4EFF4, // inverseOnSurface
    @JvmField val w: Long = 0xFFB3261E, // error
    @JvmField val x: Long = 0xFFFFFFFF, // onError
    @JvmField val y: Long = 0xFFF9DEDC, // errorContainer
    @JvmField val z: Long = 0xFF410E0B, // onErrorContainer
    @JvmField val A: Long = 0xFF79747E, // outline
    @JvmField val B: Long = 0xFFCAC4D0, // outlineVariant
    @JvmField val C: Long = 0xFF000000, // scrim
    @JvmField val D: Long = 0xFFFFFBFE, // surfaceBright
    @JvmField val E: Long = 0xFFF3EDF7, // surfaceContainer
    @JvmField val F: Long = 0xFFECE6F0, // surfaceContainerHigh
    @JvmField val G: Long = 0xFFE6E0E9, // surfaceContainerHighest
    @JvmField val H: Long = 0xFFF7F2FA, // surfaceContainerLow
    @JvmField val I: Long = 0xFFFFFFFF, // surfaceContainerLowest
    @JvmField val J: Long = 0xFFDED8E1, // surfaceDim
)

class eb_2(
    @JvmField val a: TextStyle = TextStyle.Default, // displayLarge
    @JvmField val b: TextStyle = TextStyle.Default, // displayMedium
    @JvmField val c: TextStyle = TextStyle.Default, // displaySmall
    @JvmField val d: TextStyle = TextStyle.Default, // headlineLarge
    @JvmField val e: TextStyle = TextStyle.Default, // headlineMedium
    @JvmField val f: TextStyle = TextStyle.Default, // headlineSmall
    @JvmField val g: TextStyle = TextStyle.Default, // titleLarge
    @JvmField val h: TextStyle = TextStyle.Default, // titleMedium
    @JvmField val i: TextStyle = TextStyle.Default, // titleSmall
    @JvmField val j: TextStyle = TextStyle.Default, // bodyLarge
    @JvmField val k: TextStyle = TextStyle.Default, // bodyMedium
    @JvmField val l: TextStyle = TextStyle.Default, // bodySmall
    @JvmField val m: TextStyle = TextStyle.Default, // labelLarge
    @JvmField val n: TextStyle = TextStyle.Default, // labelMedium
    @JvmField val o: TextStyle = TextStyle.Default, // labelSmall
)

class n7_2(
    @JvmField val a: RoundedCornerShape = RoundedCornerShape(Dp(4f)), // extraSmall
    @JvmField val b: RoundedCornerShape = RoundedCornerShape(Dp(8f)), // small
    @JvmField val c: RoundedCornerShape = RoundedCornerShape(Dp(12f)), // medium
    @JvmField val d: RoundedCornerShape = RoundedCornerShape(Dp(16f)), // large
    @JvmField val e: RoundedCornerShape = RoundedCornerShape(Dp(28f)), // extraLarge
)

object j1_2 {
    @JvmField
    val a = staticCompositionLocalOf { i1_2() }
}

object fb_2 {
    @JvmField
    val a = staticCompositionLocalOf { eb_2() }
}

object o7_2 {
    @JvmField
    val a = staticCompositionLocalOf { n7_2() }
}

/** DrawerState under its obfuscated name; Material3's DrawerState is one. */
interface o2_2
