/*
 * Captures the arguments of ProPaywallKt.SelectableItem and repeats that call each time it is
 * invoked with a Composer and an Integer, ignoring the Integer's value.
 */
package app.logo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.core2.Composer;

import androidx.compose.ui.Modifier;

public final class ReminderAction implements Function2 {

  public final Modifier modifier;
  public final String title;
  public final boolean selected;
  public final boolean enabled;
  public final int iconRes;
  public final Function0 onClick;
  public final int changed;
  public final int defaults;

  public ReminderAction(Modifier modifier, String title, boolean selected, boolean enabled, int iconRes, Function0 onClick, int changed, int defaults) {
    this.modifier = modifier;
    this.title = title;
    this.selected = selected;
    this.enabled = enabled;
    this.iconRes = iconRes;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The stored changed value gets its lowest bit set, so 8 goes in as 9, while defaults is
    // passed through untouched as the last argument after the composer and flags.
    int composed = p1.b_2.updateChangedFlags(this.changed | 1);
    ProPaywallKt.SelectableItem(this.modifier, this.title, this.selected, this.enabled, this.iconRes, this.onClick, composer, composed, this.defaults);
    return Unit.INSTANCE;
  }
}
