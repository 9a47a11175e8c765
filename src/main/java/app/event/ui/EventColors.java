/*
 * Immutable set of six packed long colors for an event item, with value equality. copy replaces
 * only the colors given and keeps the rest, and equals compares each color through
 * ColorValue.equalsValue. hashCode folds all six colors together with a factor of 31 so equal sets
 * hash alike.
 */
package app.event.ui;

import app.graphics.ColorValue;
import helpers.ArithmeticUtils;

public final class EventColors {
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long accentColor;
    public final long borderColor;

    public EventColors(long containerColor, long contentColor, long titleColor, long subtitleColor, long accentColor, long borderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
    }

    // A value of 16L marks an unspecified color; the current one is kept for it.
    public final EventColors copy(long containerColor, long contentColor, long titleColor, long subtitleColor, long accentColor, long borderColor) {
        // Example: copy(16L, c, 16L, 16L, 16L, 16L) returns a new instance that differs from this
        // one only in contentColor, which becomes c.
        return new EventColors(containerColor != 16L ? containerColor : this.containerColor, contentColor != 16L ? contentColor : this.contentColor, titleColor != 16L ? titleColor : this.titleColor, subtitleColor != 16L ? subtitleColor : this.subtitleColor, accentColor != 16L ? accentColor : this.accentColor, borderColor != 16L ? borderColor : this.borderColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof accepts only EventColors instances.
        if (obj == null || !(obj instanceof EventColors)) {
            return false;
        }
        EventColors eventColors = (EventColors) obj;
        return ColorValue.equalsValue(this.containerColor, eventColors.containerColor) && ColorValue.equalsValue(this.contentColor, eventColors.contentColor) && ColorValue.equalsValue(this.titleColor, eventColors.titleColor) && ColorValue.equalsValue(this.subtitleColor, eventColors.subtitleColor) && ColorValue.equalsValue(this.accentColor, eventColors.accentColor) && ColorValue.equalsValue(this.borderColor, eventColors.borderColor);
    }

    @Override
    public final int hashCode() {
        int sentinel = ColorValue.SENTINEL;
        // Starts from containerColor's hash times 31, folds in contentColor, titleColor,
        // subtitleColor and accentColor through hashLong with 31 each, then adds borderColor's
        // hash, covering the same six fields equals compares.
        return Long.hashCode(this.borderColor) + ArithmeticUtils.hashLong(ArithmeticUtils.hashLong(ArithmeticUtils.hashLong(ArithmeticUtils.hashLong(Long.hashCode(this.containerColor) * 31, this.contentColor, 31), this.titleColor, 31), this.subtitleColor, 31), this.accentColor, 31);
    }
}
