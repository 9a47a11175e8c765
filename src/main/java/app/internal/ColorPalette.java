/*
 * Holds the app's fixed light and dark colour values as static long constants, each the result of
 * passing a hex colour literal to r0_2.e. MaterialThemes copies these fields in its own static
 * initializer to build its two fallback colour schemes, so every value is settled once, when the
 * class loads. The light colours up to lightInversePrimary use field initializers. The remaining
 * fields are blank finals set in the static block, and Java runs both kinds in the order they
 * appear in the source.
 */
package app.internal;

import j2.r0_2;

/**
 * Definitions of the color palette used in [MaterialThemes].
 */
public abstract class ColorPalette {
    /// Light Colors
    public static final long lightPrimary = r0_2.e(0xFF855400L);
    public static final long lightOnPrimary = r0_2.e(0xFFFFFFFFL);
    /** The date-time picker's selection band and border (ComposeLambda kind 26): the primary colour. */
    public static final long highlight = lightPrimary;
    /**
     * Container literals reappear in the dark set with their roles swapped: darkOnPrimaryContainer
     * uses the same literal as lightPrimaryContainer, and darkOnSecondaryContainer and
     * darkOnTertiaryContainer likewise reuse the literals of lightSecondaryContainer and
     * lightTertiaryContainer.
     */
    public static final long lightPrimaryContainer = r0_2.e(0xFFFFDDB7L);
    public static final long lightOnPrimaryContainer = r0_2.e(0xFF2A1700L);
    public static final long lightSecondary = r0_2.e(0xFF705B41L);
    public static final long lightOnSecondary = r0_2.e(0xFFFFFFFFL);
    public static final long lightSecondaryContainer = r0_2.e(0xFFFCDEBCL);
    public static final long lightOnSecondaryContainer = r0_2.e(0xFF281805L);
    public static final long lightTertiary = r0_2.e(0xFF53643EL);
    public static final long lightOnTertiary = r0_2.e(0xFFFFFFFFL);
    public static final long lightTertiaryContainer = r0_2.e(0xFFD6E9B9L);
    public static final long lightOnTertiaryContainer = r0_2.e(0xFF121F03L);
    /**
     * MaterialThemes passes these four in the order error, onError, errorContainer,
     * onErrorContainer, which differs from their declaration order here.
     */
    public static final long lightError = r0_2.e(0xFFBA1A1AL);
    public static final long lightErrorContainer = r0_2.e(0xFFFFDAD6L);
    public static final long lightOnError = r0_2.e(0xFFFFFFFFL);
    public static final long lightOnErrorContainer = r0_2.e(0xFF410002L);
    /**
     * Background and surface share one literal, as do onBackground and onSurface, and the dark set
     * repeats this pairing with its own two literals.
     */
    public static final long lightBackground = r0_2.e(0xFFFFFBFFL);
    public static final long lightOnBackground = r0_2.e(0xFF1F1B16L);
    public static final long lightSurface = r0_2.e(0xFFFFFBFFL);
    public static final long lightOnSurface = r0_2.e(0xFF1F1B16L);
    public static final long lightSurfaceVariant = r0_2.e(0xFFF0E0D0L);
    public static final long lightOnSurfaceVariant = r0_2.e(0xFF504539L);
    public static final long lightOutline = r0_2.e(0xFF827568L);
    public static final long lightInverseOnSurface = r0_2.e(0xFFF9EFE7L);
    public static final long lightInverseSurface = r0_2.e(0xFF352F2AL);
    /**
     * lightInversePrimary and darkPrimary come from the same literal, as do darkInversePrimary and
     * lightPrimary, so each scheme's inverse primary equals the other scheme's primary.
     */
    public static final long lightInversePrimary = r0_2.e(0xFFFFB95CL);
    /**
     * These three fields and every dark field are blank finals, so the static block must assign
     * each exactly once or the class does not compile.
     */
    public static final long lightSurfaceTint;
    public static final long lightOutlineVariant;
    public static final long lightScrim;

    /// Dark Colors
    public static final long darkPrimary;
    public static final long darkOnPrimary;
    public static final long darkPrimaryContainer;
    public static final long darkOnPrimaryContainer;
    public static final long darkSecondary;
    public static final long darkOnSecondary;
    public static final long darkSecondaryContainer;
    public static final long darkOnSecondaryContainer;
    public static final long darkTertiary;
    public static final long darkOnTertiary;
    public static final long darkTertiaryContainer;
    public static final long darkOnTertiaryContainer;
    public static final long darkError;
    public static final long darkErrorContainer;
    public static final long darkOnError;
    public static final long darkOnErrorContainer;
    public static final long darkBackground;
    public static final long darkOnBackground;
    public static final long darkSurface;
    public static final long darkOnSurface;
    public static final long darkSurfaceVariant;
    public static final long darkOnSurfaceVariant;
    public static final long darkOutline;
    public static final long darkInverseOnSurface;
    public static final long darkInverseSurface;
    public static final long darkInversePrimary;
    public static final long darkSurfaceTint;
    public static final long darkOutlineVariant;
    public static final long darkScrim;

    public static final long darkSurfaceDim;

    static {
        r0_2.e(0xFF000000L);
        // lightSurfaceTint repeats lightPrimary's literal instead of reading the field. highlight,
        // above, reads lightPrimary itself, which works only because lightPrimary's initializer
        // runs earlier in textual order.
        lightSurfaceTint = r0_2.e(0xFF855400L);
        lightOutlineVariant = r0_2.e(0xFFD4C4B5L);
        lightScrim = r0_2.e(0xFF000000L);
        darkPrimary = r0_2.e(0xFFFFB95CL);
        darkOnPrimary = r0_2.e(0xFF462A00L);
        darkPrimaryContainer = r0_2.e(0xFF653E00L);
        darkOnPrimaryContainer = r0_2.e(0xFFFFDDB7L);
        darkSecondary = r0_2.e(0xFFDFC2A2L);
        darkOnSecondary = r0_2.e(0xFF3F2D17L);
        darkSecondaryContainer = r0_2.e(0xFF57432BL);
        darkOnSecondaryContainer = r0_2.e(0xFFFCDEBCL);
        darkTertiary = r0_2.e(0xFFBACD9FL);
        darkOnTertiary = r0_2.e(0xFF263514L);
        darkTertiaryContainer = r0_2.e(0xFF3C4C28L);
        darkOnTertiaryContainer = r0_2.e(0xFFD6E9B9L);
        darkError = r0_2.e(0xFFFFB4ABL);
        darkErrorContainer = r0_2.e(0xFF93000AL);
        darkOnError = r0_2.e(0xFF690005L);
        darkOnErrorContainer = r0_2.e(0xFFFFDAD6L);
        darkBackground = r0_2.e(0xFF1F1B16L);
        darkOnBackground = r0_2.e(0xFFEBE1D9L);
        darkSurface = r0_2.e(0xFF1F1B16L);
        darkOnSurface = r0_2.e(0xFFEBE1D9L);
        darkSurfaceVariant = r0_2.e(0xFF504539L);
        darkOnSurfaceVariant = r0_2.e(0xFFD4C4B5L);
        darkOutline = r0_2.e(0xFF9C8E80L);
        // darkInverseOnSurface reuses darkBackground's literal and darkInverseSurface reuses
        // darkOnBackground's, so the inverse pair is the dark background pair flipped.
        darkInverseOnSurface = r0_2.e(0xFF1F1B16L);
        darkInverseSurface = r0_2.e(0xFFEBE1D9L);
        darkInversePrimary = r0_2.e(0xFF855400L);
        r0_2.e(0xFF000000L);
        // darkSurfaceTint repeats darkPrimary's literal, in the same way that lightSurfaceTint
        // repeats lightPrimary's.
        darkSurfaceTint = r0_2.e(0xFFFFB95CL);
        // darkOutlineVariant shares its literal with darkSurfaceVariant, while lightOutlineVariant
        // shares its literal with darkOnSurfaceVariant.
        darkOutlineVariant = r0_2.e(0xFF504539L);
        darkScrim = r0_2.e(0xFF000000L);
        r0_2.e(0xFFFFA500L);
        darkSurfaceDim = r0_2.e(0xFFFFD700L);
        r0_2.e(0xFFADD8E6L);
        r0_2.e(0xFF800080L);
    }
}
