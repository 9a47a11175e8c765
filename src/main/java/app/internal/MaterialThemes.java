/*
 * Builds the app's colour scheme and wraps composable content in it. The static block turns the
 * ColorPalette constants into two fixed schemes once, at class load. AppTheme first uses its
 * $changed and $default masks to work out dirty bits and which defaults apply. It then picks a
 * scheme: system colour resources read through d7_2 when dynamicColor is on and the API level is
 * 31 or higher, with one path for API 34 and later and one for older devices that uses a pa_2
 * palette; otherwise it uses the fixed light or dark scheme. From the chosen scheme it derives a
 * GradientColors, provides it through GradientColorsLocal, and registers a ThemeContentFunction so
 * the call can run again later.
 */
package app.internal;

import app.dispatch.ComposeLambda;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.event.ui.d7_2;
import app.event.ui.i1_2;
import app.event.ui.j1_2;
import app.event.ui.pa_2;

import app.core2.o_2;
import p1.r1_2;
import app.core2.s_2;

import x1.c_2;
import x1.d_2;

public abstract class MaterialThemes {
    /**
     * These are fallback schemes built once from ColorPalette. AppTheme uses one of them by
     * reference whenever dynamic colour is off or the API level is below 31, so every such call
     * shares the same instance.
     */
    public static final i1_2 lightColorScheme;
    public static final i1_2 darkColorScheme;

    static {
        // The locals only copy ColorPalette fields. inversePrimary, surfaceTint, outlineVariant
        // and scrim are read straight from ColorPalette inside the call.
        long lightPrimary = ColorPalette.lightPrimary;
        long lightOnPrimary = ColorPalette.lightOnPrimary;
        long lightPrimaryContainer = ColorPalette.lightPrimaryContainer;
        long lightOnPrimaryContainer = ColorPalette.lightOnPrimaryContainer;
        long lightSecondary = ColorPalette.lightSecondary;
        long lightOnSecondary = ColorPalette.lightOnSecondary;
        long lightSecondaryContainer = ColorPalette.lightSecondaryContainer;
        long lightOnSecondaryContainer = ColorPalette.lightOnSecondaryContainer;
        long lightTertiary = ColorPalette.lightTertiary;
        long lightOnTertiary = ColorPalette.lightOnTertiary;
        long lightTertiaryContainer = ColorPalette.lightTertiaryContainer;
        long lightOnTertiaryContainer = ColorPalette.lightOnTertiaryContainer;
        long lightError = ColorPalette.lightError;
        long lightErrorContainer = ColorPalette.lightErrorContainer;
        long lightOnError = ColorPalette.lightOnError;
        long lightOnErrorContainer = ColorPalette.lightOnErrorContainer;
        long lightBackground = ColorPalette.lightBackground;
        long lightOnBackground = ColorPalette.lightOnBackground;
        long lightSurface = ColorPalette.lightSurface;
        long lightOnSurface = ColorPalette.lightOnSurface;
        long lightSurfaceVariant = ColorPalette.lightSurfaceVariant;
        long lightOnSurfaceVariant = ColorPalette.lightOnSurfaceVariant;
        long lightOutline = ColorPalette.lightOutline;
        long lightInverseOnSurface = ColorPalette.lightInverseOnSurface;
        long lightInverseSurface = ColorPalette.lightInverseSurface;
        // j1_2.h takes every role by position as a plain long, so swapping two arguments compiles
        // but swaps roles. Note that the error roles go in as error, onError, errorContainer,
        // onErrorContainer, unlike the order of the locals above. The nineteen 0L values fill the
        // slots that the API 34 branch fills with surfaceBright, the surface containers,
        // surfaceDim and the twelve fixed roles.
        lightColorScheme = j1_2.h(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
                ColorPalette.lightInversePrimary, lightSecondary, lightOnSecondary, lightSecondaryContainer,
                lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer,
                lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface,
                lightSurfaceVariant, lightOnSurfaceVariant, ColorPalette.lightSurfaceTint, lightInverseSurface,
                lightInverseOnSurface, lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
                lightOutline, ColorPalette.lightOutlineVariant, ColorPalette.lightScrim, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 65535);

        long darkPrimary = ColorPalette.darkPrimary;
        long darkOnPrimary = ColorPalette.darkOnPrimary;
        long darkPrimaryContainer = ColorPalette.darkPrimaryContainer;
        long darkOnPrimaryContainer = ColorPalette.darkOnPrimaryContainer;
        long darkSecondary = ColorPalette.darkSecondary;
        long darkOnSecondary = ColorPalette.darkOnSecondary;
        long darkSecondaryContainer = ColorPalette.darkSecondaryContainer;
        long darkOnSecondaryContainer = ColorPalette.darkOnSecondaryContainer;
        long darkTertiary = ColorPalette.darkTertiary;
        long darkOnTertiary = ColorPalette.darkOnTertiary;
        long darkTertiaryContainer = ColorPalette.darkTertiaryContainer;
        long darkOnTertiaryContainer = ColorPalette.darkOnTertiaryContainer;
        long darkError = ColorPalette.darkError;
        long darkErrorContainer = ColorPalette.darkErrorContainer;
        long darkOnError = ColorPalette.darkOnError;
        long darkOnErrorContainer = ColorPalette.darkOnErrorContainer;
        long darkBackground = ColorPalette.darkBackground;
        long darkOnBackground = ColorPalette.darkOnBackground;
        long darkSurface = ColorPalette.darkSurface;
        long darkOnSurface = ColorPalette.darkOnSurface;
        long darkSurfaceVariant = ColorPalette.darkSurfaceVariant;
        long darkOnSurfaceVariant = ColorPalette.darkOnSurfaceVariant;
        long darkOutline = ColorPalette.darkOutline;
        long darkInverseOnSurface = ColorPalette.darkInverseOnSurface;
        long darkInverseSurface = ColorPalette.darkInverseSurface;
        // Same argument layout as the light call, but through j1_2.d. Every dynamic dark branch
        // below also uses j1_2.d, and every light one uses j1_2.h.
        darkColorScheme = j1_2.d(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
                ColorPalette.darkInversePrimary, darkSecondary, darkOnSecondary, darkSecondaryContainer,
                darkOnSecondaryContainer, darkTertiary, darkOnTertiary, darkTertiaryContainer,
                darkOnTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface,
                darkSurfaceVariant, darkOnSurfaceVariant, ColorPalette.darkSurfaceTint, darkInverseSurface,
                darkInverseOnSurface, darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
                darkOutline, ColorPalette.darkOutlineVariant, ColorPalette.darkScrim, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 65535);
    }

    /**
     * The two masks after the composer steer the body. $default bit 1 replaces darkTheme with
     * ed.b_2.D(composer), and bit 2 replaces dynamicColor with false, unless bit 0 of $changed is
     * set and composer.A() is false. The $changed bits are merged into dirty flags that decide
     * whether the body runs at all.
     */
    public static final void AppTheme(boolean darkTheme, boolean dynamicColor, c_2 content, o_2 $composer, int $changed, int $default) {
        s_2 composer = (s_2) $composer;
        composer.c0(-1914851824);
        int dirty;
        // When neither bit of mask 6 is set in $changed, the darkTheme bits are filled in here: 4
        // if darkTheme is not defaulted and composer.g(darkTheme) is true, otherwise 2. If either
        // bit is already set, $changed is kept as is. Example: $changed 0, $default 0 and g true
        // give dirty 4, while $default 1 gives 2 without ever calling g.
        if (($changed & 6) == 0) {
            int darkThemeBits;
            if (($default & 1) == 0 && composer.g(darkTheme)) {
                darkThemeBits = 4;
            } else {
                darkThemeBits = 2;
            }
            dirty = $changed | darkThemeBits;
        } else {
            dirty = $changed;
        }
        // The dynamicColor bits 16 and 32 are always OR-ed onto dirty: 0x30 when dynamicColor is
        // defaulted, otherwise 32 or 16 depending on composer.g(dynamicColor).
        int dynamicColorDefault = $default & 2;
        int dirtyAll;
        if (dynamicColorDefault != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            dirtyAll = dirty | (composer.g(dynamicColor) ? 32 : 16);
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only when they
        // read exactly 146, that is 2, 16 and 128 set with bit 1 clear. Example: $changed 0x92,
        // $default 0 and g(dynamicColor) false give dirtyAll 146, so the argument is false. With
        // $changed 0 and $default 3, dirtyAll is 2 | 0x30 = 50, and 50 & 0x93 = 18, so it is true.
        // Bit 128 is never set inside this method, so false requires the caller to pass it in
        // $changed.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.W();
            // If bit 0 of $changed is set and composer.A() is false, composer.U() runs and the
            // incoming darkTheme and dynamicColor are kept even when $default marks them;
            // otherwise the defaults are applied.
            if (($changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                if (($default & 1) != 0) {
                    darkTheme = ed.b_2.D(composer);
                }
                if (dynamicColorDefault != 0) {
                    dynamicColor = false;
                }
            }
            composer.r();
            int sdk;
            i1_2 colorScheme;
            // Dynamic colors come from the system palette on Android 12 and later.
            if (dynamicColor && (sdk = Build.VERSION.SDK_INT) >= 31) {
                // Both paths through this if pair one composer.a0 call, each with its own literal
                // key, with one composer.q(false) before the scheme is used.
                composer.a0(405166772);
                // The Context used for every d7_2.D and d7_2.C lookup in this branch is read from
                // the composer.
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                if (darkTheme) {
                    // API 34 and later read every role from its own android.R.color system
                    // resource, including the surface container, dim, bright and fixed roles.
                    // Below 34, a single pa_2 from d7_2.C supplies all the values.
                    if (sdk >= 34) {
                        long primary = d7_2.D(context, android.R.color.system_primary_dark);
                        long onPrimary = d7_2.D(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = d7_2.D(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = d7_2.D(context, android.R.color.system_on_primary_container_dark);
                        // In the dark scheme, inverse roles take the opposite mode's resource:
                        // inversePrimary comes from system_primary_light, and inverseSurface and
                        // inverseOnSurface come from the surface_light pair.
                        long inversePrimary = d7_2.D(context, android.R.color.system_primary_light);
                        long secondary = d7_2.D(context, android.R.color.system_secondary_dark);
                        long onSecondary = d7_2.D(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = d7_2.D(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = d7_2.D(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = d7_2.D(context, android.R.color.system_tertiary_dark);
                        long onTertiary = d7_2.D(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = d7_2.D(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = d7_2.D(context, android.R.color.system_on_tertiary_container_dark);
                        long background = d7_2.D(context, android.R.color.system_background_dark);
                        long onBackground = d7_2.D(context, android.R.color.system_on_background_dark);
                        long surface = d7_2.D(context, android.R.color.system_surface_dark);
                        long onSurface = d7_2.D(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = d7_2.D(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = d7_2.D(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = d7_2.D(context, android.R.color.system_surface_light);
                        long inverseOnSurface = d7_2.D(context, android.R.color.system_on_surface_light);
                        long outline = d7_2.D(context, android.R.color.system_outline_dark);
                        long outlineVariant = d7_2.D(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = d7_2.D(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = d7_2.D(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = d7_2.D(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = d7_2.D(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = d7_2.D(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = d7_2.D(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = d7_2.D(context, android.R.color.system_surface_container_lowest_dark);
                        // Surface tint reuses system_primary_dark. The four error slots and the
                        // scrim get 0L here, whereas the fixed schemes pass the ColorPalette error
                        // and scrim colours in those slots.
                        colorScheme = j1_2.d(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant,
                                d7_2.D(context, android.R.color.system_primary_dark), inverseSurface,
                                inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
                                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim,
                                d7_2.D(context, android.R.color.system_primary_fixed),
                                d7_2.D(context, android.R.color.system_primary_fixed_dim),
                                d7_2.D(context, android.R.color.system_on_primary_fixed),
                                d7_2.D(context, android.R.color.system_on_primary_fixed_variant),
                                d7_2.D(context, android.R.color.system_secondary_fixed),
                                d7_2.D(context, android.R.color.system_secondary_fixed_dim),
                                d7_2.D(context, android.R.color.system_on_secondary_fixed),
                                d7_2.D(context, android.R.color.system_on_secondary_fixed_variant),
                                d7_2.D(context, android.R.color.system_tertiary_fixed),
                                d7_2.D(context, android.R.color.system_tertiary_fixed_dim),
                                d7_2.D(context, android.R.color.system_on_tertiary_fixed),
                                d7_2.D(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // The pa_2 fields are mapped by position only, and the mapping differs
                        // between this branch and the light one (primary is palette.x here but
                        // palette.y below), so each mapping must be checked against its own
                        // branch.
                        pa_2 palette = d7_2.C(context);
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        // onPrimaryContainer is used again as the first fixed-role slot, and
                        // primary and primaryContainer fill two more fixed-role slots, so changing
                        // these locals changes those slots too.
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // With no separate surface values, background and onBackground also fill
                        // the surface and onSurface slots. primary fills the surface tint slot,
                        // onBackground fills inverseSurface, surfaceVariant fills outline variant,
                        // and background fills the slot the API 34 branch gives to surfaceDim.
                        colorScheme = j1_2.d(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                onBackground, surfaceVariant, palette.i, primary, onBackground, palette.o, 0L, 0L, 0L,
                                0L, palette.j, surfaceVariant, palette.u, palette.m, palette.q, palette.p, palette.n,
                                palette.r, palette.t, background, onPrimaryContainer, primary, palette.B,
                                primaryContainer, onSecondaryContainer, secondary, palette.I, secondaryContainer,
                                onTertiaryContainer, tertiary, palette.P, tertiaryContainer, 62914560, 0);
                    }
                } else if (sdk >= 34) {
                    // The light API 34 path mirrors the dark one using _light resources, and again
                    // swaps modes for the inverse roles, so inversePrimary reads
                    // system_primary_dark.
                    long primary = d7_2.D(context, android.R.color.system_primary_light);
                    long onPrimary = d7_2.D(context, android.R.color.system_on_primary_light);
                    long primaryContainer = d7_2.D(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = d7_2.D(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = d7_2.D(context, android.R.color.system_primary_dark);
                    long secondary = d7_2.D(context, android.R.color.system_secondary_light);
                    long onSecondary = d7_2.D(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = d7_2.D(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = d7_2.D(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = d7_2.D(context, android.R.color.system_tertiary_light);
                    long onTertiary = d7_2.D(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = d7_2.D(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = d7_2.D(context, android.R.color.system_on_tertiary_container_light);
                    long background = d7_2.D(context, android.R.color.system_background_light);
                    long onBackground = d7_2.D(context, android.R.color.system_on_background_light);
                    long surface = d7_2.D(context, android.R.color.system_surface_light);
                    long onSurface = d7_2.D(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = d7_2.D(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = d7_2.D(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = d7_2.D(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = d7_2.D(context, android.R.color.system_on_surface_dark);
                    long outline = d7_2.D(context, android.R.color.system_outline_light);
                    long outlineVariant = d7_2.D(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = d7_2.D(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = d7_2.D(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = d7_2.D(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = d7_2.D(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = d7_2.D(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = d7_2.D(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = d7_2.D(context, android.R.color.system_surface_container_lowest_light);
                    // Apart from the mode, this call matches the dark API 34 call: tint from
                    // system_primary_light, 0L for the error slots and the scrim, and the same two
                    // trailing ints.
                    colorScheme = j1_2.h(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant,
                            d7_2.D(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface,
                            0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                            surfaceDim,
                            d7_2.D(context, android.R.color.system_primary_fixed),
                            d7_2.D(context, android.R.color.system_primary_fixed_dim),
                            d7_2.D(context, android.R.color.system_on_primary_fixed),
                            d7_2.D(context, android.R.color.system_on_primary_fixed_variant),
                            d7_2.D(context, android.R.color.system_secondary_fixed),
                            d7_2.D(context, android.R.color.system_secondary_fixed_dim),
                            d7_2.D(context, android.R.color.system_on_secondary_fixed),
                            d7_2.D(context, android.R.color.system_on_secondary_fixed_variant),
                            d7_2.D(context, android.R.color.system_tertiary_fixed),
                            d7_2.D(context, android.R.color.system_tertiary_fixed_dim),
                            d7_2.D(context, android.R.color.system_on_tertiary_fixed),
                            d7_2.D(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Light mapping from the same pa_2. Here the scrim slot gets palette.u and the
                    // surfaceDim slot gets palette.h, while the surfaceBright slot reuses
                    // background and the surfaceContainerHighest slot reuses surfaceVariant.
                    pa_2 palette = d7_2.C(context);
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    long onSurfaceVariant = palette.l;
                    long inverseSurface = palette.o;
                    long inverseOnSurface = palette.d;
                    long outline = palette.k;
                    long outlineVariant = palette.i;
                    long scrim = palette.u;
                    long surfaceDim = palette.h;
                    // The fixed-role slots reuse values in a different pattern from the dark
                    // branch: primaryContainer, inversePrimary, onPrimaryContainer and palette.z
                    // for primary, with secondary and tertiary following the same shape.
                    colorScheme = j1_2.h(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, 0L, 0L, 0L,
                            0L, outline, outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant,
                            palette.c, palette.a, surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer,
                            palette.z, secondaryContainer, palette.E, onSecondaryContainer, palette.G,
                            tertiaryContainer, palette.L, onTertiaryContainer, palette.N, 62914560, 0);
                }
                composer.q(false);
            } else {
                // composer.a0 and composer.q(false) are called back to back here, and the static
                // scheme is used as is, so no Context or resource is read on this path.
                composer.a0(-1926587235);
                composer.q(false);
                if (darkTheme) {
                    colorScheme = darkColorScheme;
                } else {
                    colorScheme = lightColorScheme;
                }
            }
            // The gradient top, bottom and container are the scheme's v, c and p fields, so they
            // follow whichever scheme was chosen, dynamic or fixed.
            GradientColors gradientColors = new GradientColors(colorScheme.v, colorScheme.c, colorScheme.p);
            // LocalGradientColors.a(gradientColors) and a ComposeLambda holding colorScheme and
            // content, wrapped by d_2.e with its own key, are passed to p1.b_2.a together with the
            // literal 56. content is reached only through that lambda.
            p1.b_2.a(GradientColorsLocal.LocalGradientColors.a(gradientColors),
                    d_2.e(1569276624, new ComposeLambda(22, colorScheme, content), composer), composer, 56);
        } else {
            // When composer.R returns false, none of the scheme work runs; composer.U() is called
            // instead, and the restart registration below still happens.
            composer.U();
        }
        // The ThemeContentFunction captures darkTheme and dynamicColor after any default was
        // written into them, along with the original $changed and $default. It is stored only when
        // composer.u() returns a scope.
        r1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ThemeContentFunction(darkTheme, dynamicColor, content, $changed, $default);
        }
    }

}
