/*
 * Function2 that captures every argument of VowComposablesKt.CounterSettings, namely a modifier,
 * two display switches, a label, an enabled state, a click handler, five actions and two flag
 * words, and replays that call when invoked with a Composer.
 */
package app.alarm;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TallyScreenContent implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final c2.w_2 modifier;
    public final Function1 onClick;
    public final Function0 onDecrement;
    public final Function0 onHapticToggle;
    public final Function0 onIncrement;
    public final Function0 onOptions;
    public final Function0 onSoundToggle;
    public final boolean showIcon;
    public final boolean showTitle;

    public TallyScreenContent(c2.w_2 modifier, boolean showTitle, boolean showIcon, String label, boolean enabled, Function1 onClick, Function0 onIncrement, Function0 onDecrement, Function0 onHapticToggle, Function0 onSoundToggle, Function0 onOptions, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.onHapticToggle = onHapticToggle;
        this.onSoundToggle = onSoundToggle;
        this.onOptions = onOptions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; changedFlags gets its lowest bit forced on before
        // p1.b_2.B, so 6 becomes 7, while defaultFlags goes through B unchanged.
        int changed = p1.b_2.B(this.changedFlags | 1);
        int defaults = p1.b_2.B(this.defaultFlags);
        // Arguments keep the constructor's order, with the composer and the two converted flag
        // words last.
        VowComposablesKt.CounterSettings(this.modifier, this.showTitle, this.showIcon, this.label, this.enabled, this.onClick, this.onIncrement, this.onDecrement, this.onHapticToggle, this.onSoundToggle, this.onOptions, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
