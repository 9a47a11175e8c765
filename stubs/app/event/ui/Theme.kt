// Stand-in for Material3's theme values under their obfuscated names (app.event.ui.*, the
// renamed package j1, also reached as j1.*): the colour scheme (i1_2, local j1_2.a, built by
// lightColorScheme j1_2.h and darkColorScheme j1_2.d), typography (eb_2, local fb_2.a) and
// shapes (n7_2, local o7_2.a), and MaterialTheme (r4_2.b), which also gives the readable code the
// same colours as its ColorScheme. Fields follow the order of Material3's own declarations;
// colours are packed ARGB Longs, as the lowered code reads them.
package app.event.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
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

/**
 * Every role defaults to TextStyle.Default here, unlike Material3's Typography, whose defaults
 * give each role its own font size, weight, line height and letter spacing.
 */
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

    /** lightColorScheme: a role whose bit is set in the default masks keeps the light baseline. */
    @JvmStatic
    fun h(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        primaryFixed: Long,
        primaryFixedDim: Long,
        onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long,
        secondaryFixed: Long,
        secondaryFixedDim: Long,
        onSecondaryFixed: Long,
        onSecondaryFixedVariant: Long,
        tertiaryFixed: Long,
        tertiaryFixedDim: Long,
        onTertiaryFixed: Long,
        onTertiaryFixedVariant: Long,
        defaults: Int,
        defaults1: Int,
    ): i1_2 = scheme(i1_2(), longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), defaults, defaults1)

    /** darkColorScheme: as h, with the dark baseline for the defaulted roles. */
    @JvmStatic
    fun d(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        primaryFixed: Long,
        primaryFixedDim: Long,
        onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long,
        secondaryFixed: Long,
        secondaryFixedDim: Long,
        onSecondaryFixed: Long,
        onSecondaryFixedVariant: Long,
        tertiaryFixed: Long,
        tertiaryFixedDim: Long,
        onTertiaryFixed: Long,
        onTertiaryFixedVariant: Long,
        defaults: Int,
        defaults1: Int,
    ): i1_2 = scheme(darkBaseline, longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), defaults, defaults1)

    private val darkBaseline = longArrayOf(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458, 0xFFE8DEF8, 0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF141218, 0xFFE6E0E9, 0xFF141218, 0xFFE6E0E9, 0xFF49454F, 0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E0E9, 0xFF322F35, 0xFFF2B8B5, 0xFF601410, 0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99, 0xFF49454F, 0xFF000000, 0xFF3B383E, 0xFF211F26, 0xFF2B2930, 0xFF36343B, 0xFF1D1B20, 0xFF0F0D13, 0xFF141218).let { c ->
        i1_2(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35])
    }

    // The scheme holds the first 36 roles; the twelve fixed roles have no slot in it.
    private fun scheme(baseline: i1_2, colors: LongArray, defaults: Int, defaults1: Int): i1_2 {
        val base = longArrayOf(baseline.a, baseline.b, baseline.c, baseline.d, baseline.e, baseline.f, baseline.g, baseline.h, baseline.i, baseline.j, baseline.k, baseline.l, baseline.m, baseline.n, baseline.o, baseline.p, baseline.q, baseline.r, baseline.s, baseline.t, baseline.u, baseline.v, baseline.w, baseline.x, baseline.y, baseline.z, baseline.A, baseline.B, baseline.C, baseline.D, baseline.E, baseline.F, baseline.G, baseline.H, baseline.I, baseline.J)
        val c = LongArray(36) { i ->
            val defaulted = if (i < 32) (defaults shr i) and 1 != 0 else (defaults1 shr (i - 32)) and 1 != 0
            // A defaulted role always takes the baseline's fixed value, surfaceTint included,
            // unlike Material3's lightColorScheme and darkColorScheme, where a defaulted
            // surfaceTint follows the primary that was passed. So passing only primary (every
            // other bit set) leaves surfaceTint at 0xFF6750A4 through h, or 0xFFD0BCFF through d.
            // Role 33 reads bit 1 of defaults1.
            if (defaulted) base[i] else colors[i]
        }
        return i1_2(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35])
    }
}

object fb_2 {
    @JvmField
    val a = staticCompositionLocalOf { eb_2() }
}

object o7_2 {
    @JvmField
    val a = staticCompositionLocalOf { n7_2() }
}

/**
 * DrawerState under its obfuscated name; Material3's DrawerState is one. a is its
 * confirmStateChange; b is its anchored draggable state, whose g holds the current value (a
 * j1.p2_2). The modal drawer sets the fields its lowered side effect writes (ActionCallback kind
 * 3): c the density's state, d and e the animation specs of opening and closing.
 */
abstract class o2_2(initialValue: Any, @JvmField val a: (j1.p2_2) -> Boolean) {
    @JvmField
    val b = Anchored(androidx.compose.runtime.mutableStateOf(initialValue))

    class Anchored(@JvmField val g: androidx.compose.runtime.MutableState<Any>)

    @JvmField
    val c: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null
}

/** TopAppBarScrollBehavior under its obfuscated name; Material3's TopAppBarScrollBehavior is one. */
interface s2_2

object r4_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content): a null value keeps the one in force. */
    @JvmStatic
    fun b(colorScheme: i1_2?, shapes: n7_2?, typography: eb_2?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            val values = listOfNotNull(
                colorScheme?.let { j1_2.a provides it },
                colorScheme?.let { androidx.compose.material3.LocalColorScheme provides it.toColorScheme() },
                shapes?.let { o7_2.a provides it },
                typography?.let { fb_2.a provides it },
            )
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.CompositionLocalProvider(*values.toTypedArray()) { (content as? (Any?, Any?) -> Any?)?.invoke(composer, 0) }
        }

    /**
     * onErrorContainer, scrim, surfaceBright, surfaceContainerHighest, surfaceContainerLowest and
     * surfaceDim are not passed on. So LocalColorScheme need not carry this scheme's values for
     * those six roles, unlike Material3's MaterialTheme, which provides the whole ColorScheme it
     * is given.
     */
    private fun i1_2.toColorScheme() = androidx.compose.material3.ColorScheme(
        primary = Color(a), onPrimary = Color(b), primaryContainer = Color(c), onPrimaryContainer = Color(d), inversePrimary = Color(e),
        secondary = Color(f), onSecondary = Color(g), secondaryContainer = Color(h), onSecondaryContainer = Color(i),
        tertiary = Color(j), onTertiary = Color(k), tertiaryContainer = Color(l), onTertiaryContainer = Color(m),
        background = Color(n), onBackground = Color(o), surface = Color(p), onSurface = Color(q), surfaceVariant = Color(r),
        onSurfaceVariant = Color(s), surfaceTint = Color(t), inverseSurface = Color(u), inverseOnSurface = Color(v),
        error = Color(w), onError = Color(x), errorContainer = Color(y), outline = Color(A), outlineVariant = Color(B),
        surfaceContainer = Color(E), surfaceContainerHigh = Color(F), surfaceContainerLow = Color(H),
    )
}
