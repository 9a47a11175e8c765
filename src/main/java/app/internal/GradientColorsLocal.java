/*
 * Creates, once at class load, the shared q2_2 named LocalGradientColors that AppTheme uses to
 * provide GradientColors, and builds it from a ScreenSerializerFactory(22).
 */
package app.internal;

import app.navigation.ScreenSerializerFactory;

import app.core2.q2_2;

/**
 * Composition local holding the current {@link GradientColors}.
 */
public abstract class GradientColorsLocal {

    public static final q2_2 LocalGradientColors;

    static {
        ScreenSerializerFactory defaultFactory = new ScreenSerializerFactory(22);
        LocalGradientColors = new q2_2(defaultFactory);
    }

}
