/*
 * Captures every argument of CalendarComposables.showDayDetailsCard so the call can be replayed
 * later as a Kotlin Function2 that takes a composer and an Integer. The constructor only stores
 * values. invoke casts the first argument to the composer type and ignores the Integer's value,
 * though it must be non-null. It then forwards the stored fields in declaration order, together
 * with four flag words.
 */
package app.ui;

import android.graphics.Bitmap;

import app.model.FestivalInfo;
import app.model.BackgroundMode;
import app.model.DayMark;

import java.util.List;

/**
 * Every field is final and set once, so one instance can be invoked repeatedly and makes the same
 * call each time.
 */
public final class CalendarDayContent implements kotlin.jvm.functions.Function2 {
    public final c2.w_2 modifier;
    public final String titleText;
    public final String subtitleText;
    public final String descriptionText;
    public final String locationText;
    public final String timeText;
    public final String colorText;
    public final String statusText;
    public final DayMark textStyle;
    public final List items;
    public final String primaryLabel;
    public final String secondaryLabel;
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
     * Arguments are positional and many share the type String, so swapping two at a call site
     * compiles silently and puts text in the wrong slot. Keep this order matched to
     * showDayDetailsCard.
     */
    public CalendarDayContent(c2.w_2 modifier, String titleText, String subtitleText, String descriptionText, String locationText, String timeText, String colorText, String statusText, DayMark textStyle, List items, String primaryLabel, String secondaryLabel, String tertiaryLabel, String quaternaryLabel, Bitmap image, boolean enabled, kotlin.jvm.functions.Function0 onClick, float weight, int paddingStart, int paddingTop, int paddingEnd, BackgroundMode shape, FestivalInfo colors, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.modifier = modifier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.colorText = colorText;
        this.statusText = statusText;
        this.textStyle = textStyle;
        this.items = items;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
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
        // flagsA has its lowest bit forced on before it goes through p1.b_2.B. For example, flagsA
        // 6 becomes 7, and flagsA 7 stays 7.
        int updateChangedFlags = p1.b_2.B(this.flagsA | 1);
        int flagsB = this.flagsB;
        // flagsB, and flagsC below, go through B as stored, without the extra bit.
        int updateChangedFlags2 = p1.b_2.B(flagsB);
        int flagsC = this.flagsC;
        // flagsD is the only flag word handed over raw, without B. The composer sits between
        // colors and the flag words in this argument list.
        CalendarComposables.showDayDetailsCard(this.modifier, this.titleText, this.subtitleText, this.descriptionText, this.locationText, this.timeText, this.colorText, this.statusText, this.textStyle, this.items, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel, this.quaternaryLabel, this.image, this.enabled, this.onClick, this.weight, this.paddingStart, this.paddingTop, this.paddingEnd, this.shape, this.colors, composer, updateChangedFlags, updateChangedFlags2, p1.b_2.B(flagsC), this.flagsD);
        return kotlin.Unit.INSTANCE;
    }
}
