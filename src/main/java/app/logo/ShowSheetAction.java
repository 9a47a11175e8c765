/*
 * Replays one of two calls with the stored modifier and onClick: id 0 runs
 * ProPaywallKt.ProAppIconsContent and any other id runs PaywallScreensKt.showDismissDialog. In
 * both, the incoming Integer is only unboxed, and the flags come from changed with its lowest bit
 * set, so changed 0 becomes 1.
 */
package app.logo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.paywall.PaywallScreensKt;

import app.core2.Composer;

import androidx.compose.ui.Modifier;

public final class ShowSheetAction implements Function2 {

  public final int id;
  public final Modifier modifier;
  public final Function0 onClick;
  public final int changed;

  /**
   * The id comes last in the constructor although it is the first field declared.
   */
  public ShowSheetAction(Modifier modifier, Function0 onClick, int changed, int id) {
    this.id = id;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.id) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int composed = p1.b_2.updateChangedFlags(this.changed | 1);
        ProPaywallKt.ProAppIconsContent(this.modifier, this.onClick, composer, composed);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int composed = p1.b_2.updateChangedFlags(this.changed | 1);
        PaywallScreensKt.showDismissDialog(this.modifier, this.onClick, composer, composed);
        return Unit.INSTANCE;
      }
    }
  }
}
