/*
 * Captures every argument of CalendarComposables.showDayCell and replays that call when invoked as
 * a Function2 with a composer and an Integer. The Integer's value is ignored but must not be null.
 * All fields are final and set once, so repeated invokes repeat the same call.
 */
package app.ui;

import android.graphics.Bitmap;

import app.model.FestivalInfo;
import app.model.BackgroundMode;
import app.model.DayMark;

import java.util.List;

public final class DayCellContent implements kotlin.jvm.functions.Function2 {
    public final c2.w_2 modifier;
    public final String titleText;
    public final String subtitleText;
    public final String descriptionText;
    public final String locationText;
    public final String timeText;
    /**
     * This List goes straight through, and its element type is not checked here, so whatever the
     * caller stored reaches showDayCell.
     */
    public final List items;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final DayMark textStyle;
    public final String tertiaryLabel;
    public final String quaternaryLabel;
    public final Bitmap image;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float weight;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final BackgroundMode shape;
    public final FestivalInfo colors;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    /**
     * This has the same positional shape as CalendarDayContent, minus colorText and statusText.
     * items comes before the labels, and textStyle comes after secondaryLabel. Because so many
     * parameters are Strings, a swapped argument compiles silently, so keep this order matched to
     * showDayCell.
     */
    public DayCellContent(c2.w_2 modifier, String titleText, String subtitleText, String descriptionText, String locationText, String timeText, List items, String primaryLabel, String secondaryLabel, DayMark textStyle, String tertiaryLabel, String quaternaryLabel, Bitmap image, boolean enabled, kotlin.jvm.functions.Function0 onClick, float weight, int paddingStart, int paddingTop, int paddingEnd, BackgroundMode shape, FestivalInfo colors, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.modifier = modifier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.items = items;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.textStyle = textStyle;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.image = image;
        this.enabled = enabled;
        this.onClick = onClick;
        this.weight = weight;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.shape = shape;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flagsA is forced on before B, so flagsA 4 becomes 5 while flagsA 5 is
        // unchanged.
        int updateChangedFlags = p1.b_2.B(this.flagsA | 1);
        int flagsB = this.flagsB;
        // flagsB and flagsC pass through B as stored, without the forced bit.
        int updateChangedFlags2 = p1.b_2.B(flagsB);
        int flagsC = this.flagsC;
        // flagsD is passed without B, and the composer comes right after colors.
        CalendarComposables.showDayCell(this.modifier, this.titleText, this.subtitleText, this.descriptionText, this.locationText, this.timeText, this.items, this.primaryLabel, this.secondaryLabel, this.textStyle, this.tertiaryLabel, this.quaternaryLabel, this.image, this.enabled, this.onClick, this.weight, this.paddingStart, this.paddingTop, this.paddingEnd, this.shape, this.colors, composer, updateChangedFlags, updateChangedFlags2, p1.b_2.B(flagsC), this.flagsD);
        return kotlin.Unit.INSTANCE;
    }
}
