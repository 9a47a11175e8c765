/*
 * Immutable set of four packed long colors for an event indicator, compared field by field with
 * ColorValue.equalsValue. hashCode mixes the container, content and icon colors with factor 31 and
 * adds borderColor's hash, so equal objects share a hash.
 */
package app.event.ui;

import app.graphics.ColorValue;
import helpers.ArithmeticUtils;

public final class EventIndicatorColors {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long borderColor;

    public EventIndicatorColors(long containerColor, long contentColor, long iconColor, long borderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof EventIndicatorColors)) {
            return false;
        }
        EventIndicatorColors eventIndicatorColors = (EventIndicatorColors) obj;
        return ColorValue.equalsValue(this.containerColor, eventIndicatorColors.containerColor) && ColorValue.equalsValue(this.contentColor, eventIndicatorColors.contentColor) && ColorValue.equalsValue(this.iconColor, eventIndicatorColors.iconColor) && ColorValue.equalsValue(this.borderColor, eventIndicatorColors.borderColor);
    }

    @Override
    public final int hashCode() {
        int sentinel = ColorValue.SENTINEL;
        // Order: containerColor's hash times 31, then contentColor and iconColor folded in via
        // hashLong with 31, then borderColor's hash added.
        return Long.hashCode(this.borderColor) + ArithmeticUtils.hashLong(ArithmeticUtils.hashLong(Long.hashCode(this.containerColor) * 31, this.contentColor, 31), this.iconColor, 31);
    }
}
