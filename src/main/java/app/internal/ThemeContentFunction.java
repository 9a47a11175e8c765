/*
 * Captures the arguments of one AppTheme run and, when invoked with a composer, calls AppTheme
 * again with them. AppTheme stores a fresh instance in its scope's d field after each run, so the
 * darkTheme and dynamicColor held here are the values after any defaults were applied.
 */
package app.internal;

import kotlin.Unit;

import p1.b_2;
import app.core2.o_2;

import x1.c_2;

/**
 * Re-runs {@link MaterialThemes#AppTheme} when its scope is recomposed.
 */
public final class ThemeContentFunction implements kotlin.jvm.functions.Function2 {
    public final boolean $darkTheme;
    public final boolean $dynamicColor;
    public final c_2 $content;
    public final int $changed;
    public final int $defaultMask;

    public ThemeContentFunction(boolean darkTheme, boolean dynamicColor, c_2 content, int changed, int defaultMask) {
        this.$darkTheme = darkTheme;
        this.$dynamicColor = dynamicColor;
        this.$content = content;
        this.$changed = changed;
        this.$defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        o_2 $composer = (o_2) obj1;
        // $changed gets bit 0 set before going through b_2.B, while the default mask is passed
        // back unchanged.
        int i = b_2.B(this.$changed | 1);
        MaterialThemes.AppTheme(this.$darkTheme, this.$dynamicColor, this.$content, $composer, i, this.$defaultMask);
        return Unit.INSTANCE;
    }
}
