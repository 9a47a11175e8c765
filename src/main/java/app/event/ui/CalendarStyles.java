/*
 * Holds shared dimension constants for event items and helpers that fetch theme-derived values
 * during composition. Style colors come from the palette supplied by LocalColors and are built
 * lazily, then cached on that palette object. rememberStyleState keeps one tap callback across
 * recompositions and rebuilds its StyleState only when the sheet state, that callback, the motion
 * spec or the decay spec change. createModifierSpec limits the current window insets to a mask of
 * sides.
 */
package app.event.ui;

import app.animation.AnimSpec;
import app.animation.DecaySpec;
import app.core2.Composer;
import app.core2.ComposerEmpty;
import app.core2.ComposerImpl;
import app.core2.EmptyMarker;
import kotlin.jvm.functions.Function0;
import app.layout.InsetSides;
import app.layout.Insets;
import app.layout.LimitedInsets;
import app.measure.WindowInsetsSource;
import app.motion.DecayProvider;
import app.support.IndexedLambda;
import app.tokens.ColorKey;
import app.tokens.CornerTokens;
import app.tokens.LevelTokens;
import app.tokens.MotionKey;
import app.tokens.ShapeTokens;
import app.tokens.SpacingTokens;
import app.tokens.StrokeTokens;

public abstract class CalendarStyles {
    public static final float EventSpacing;
    public static final float EventPadding;
    public static final float EventCornerRadius;
    public static final float EventElevation;
    public static final float EventStrokeWidth;

    static {
        // EventPadding and EventElevation both copy this spacing token, so the three constants
        // share one value.
        EventSpacing = SpacingTokens.SPACING;
        EventPadding = EventSpacing;
        EventCornerRadius = CornerTokens.RADIUS;
        int level = LevelTokens.LEVEL;
        EventElevation = EventPadding;
        EventStrokeWidth = StrokeTokens.WIDTH;
        int shape = ShapeTokens.SHAPE;
    }

    /**
     * Requires the composer to be a ComposerImpl; any other Composer fails the cast.
     */
    public static StyleColors currentStyles(Composer composer) {
        return getStyles((ColorPalette) ((ComposerImpl) composer).consume(LocalColors.LOCAL));
    }

    /**
     * Colors are looked up in the order container, content, accent, border, surface, outline,
     * which is the order the StyleColors constructor receives them.
     */
    public static StyleColors getStyles(ColorPalette stateHolder) {
        StyleColors styles = stateHolder.cachedStyles;
        if (styles != null) {
            return styles;
        }
        // Built once and cached on the palette.
        StyleColors created = new StyleColors(LocalColors.colorFor(stateHolder, ColorKey.CONTAINER), LocalColors.colorFor(stateHolder, ColorKey.CONTENT), LocalColors.colorFor(stateHolder, ColorKey.ACCENT), LocalColors.colorFor(stateHolder, ColorKey.BORDER), LocalColors.colorFor(stateHolder, ColorKey.SURFACE), LocalColors.colorFor(stateHolder, ColorKey.OUTLINE));
        stateHolder.cachedStyles = created;
        return created;
    }

    public static StyleState rememberStyleState(SheetState state, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first remembered slot holds an IndexedLambda created on first composition and reused
        // afterwards, so the tap callback keeps its identity and does not by itself trigger a
        // rebuild below.
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            remembered = new IndexedLambda(27);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 taps = (Function0) remembered;
        AnimSpec motion = EventLayouts.motionSpec(MotionKey.DefaultEffects, composer);
        DecaySpec decay = DecayProvider.rememberDecay(composer);
        // Uses non-short-circuit | so every changed() call runs on each pass regardless of earlier
        // results, keeping the sequence of composer calls the same every time.
        boolean inputsChanged = ((ComposerImpl) composer).changed(state) | ((ComposerImpl) composer).changed(taps);
        AnimSpec other = motion;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The constant false is compared too, so it takes part in the key although it never
        // differs.
        boolean invalid = inputsChanged | composerImpl2.changed(other) | composerImpl2.changed(decay) | composerImpl2.changed(false);
        Object value = composerImpl2.rememberedValue();
        // A new StyleState is made when any input changed or nothing is remembered yet; otherwise
        // the earlier instance is returned unchanged.
        if (invalid || value == empty) {
            value = new StyleState(state, other, decay, taps);
            composerImpl2.updateRememberedValue(value);
        }
        return (StyleState) value;
    }

    public static LimitedInsets createModifierSpec(Composer composer) {
        Insets insets = WindowInsetsSource.current(composer);
        // Adds bit 0x10 to InsetSides.SIDES; bits already set there stay set.
        int sides = InsetSides.SIDES | 0x10;
        return new LimitedInsets(insets, sides);
    }
}
