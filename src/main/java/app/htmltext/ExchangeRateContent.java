/*
 * Function2 that captures a host object, an exchange rate, an enabled state and five callbacks,
 * and when invoked with a Composer calls ComposeScreensKt.PostsContent with them in the
 * constructor's order.
 */
package app.htmltext;

import androidx.compose.runtime.Composer;

import com.obdenix.model.ExchangeRateDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExchangeRateContent implements Function2 {
    public final x6.b_2 host;
    public final boolean isEnabled;
    public final Function0 onCancel;
    public final Function0 onOpenLink;
    public final Function1 onRateChange;
    public final Function0 onSave;
    public final Function1 onValueChange;
    public final ExchangeRateDTO rate;

    public ExchangeRateContent(x6.b_2 host, ExchangeRateDTO rate, Function1 onRateChange, Function0 onSave, Function0 onCancel, Function0 onOpenLink, boolean isEnabled, Function1 onValueChange, int unusedFlags) {
        this.host = host;
        this.rate = rate;
        this.onRateChange = onRateChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onOpenLink = onOpenLink;
        this.isEnabled = isEnabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; the changed word is always built from the fixed value 9
        // through p1.b_2.B, not from any captured state.
        int changed = p1.b_2.B(9);
        // The composer and the converted word go last, after the captured values in constructor
        // order.
        ComposeScreensKt.PostsContent(this.host, this.rate, this.onRateChange, this.onSave, this.onCancel, this.onOpenLink, this.isEnabled, this.onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
