/*
 * Renders the stored text in one of several ways chosen by id when invoked with a Composer and an
 * Integer. Ids 0, 2, 3, 4, 6, 7 and every id outside 0 to 9 share one guarded path that passes the
 * text to r9.d with fixed trailing arguments. Id 1 takes the same path but swaps in a literal
 * placeholder for empty text. Ids 5, 8 and 9 skip the guard and hand the text to WeekdayLabel,
 * WebContent or showCheckedMessage, with flags built from a constant.
 */
package app.logo;

import kotlin.jvm.functions.Function2;

import app.htmltext.ComposeScreensKt;

import app.event.ui.r9;

import kotlin.Unit;

import app.moon.MoonCalendarKt;

import app.ui.paywall.PaywallScreensKt;

import app.core2.Composer;
import app.core2.ComposerImpl;

public final class TextDisplayLambda implements Function2 {

  public final int id;
  public final String text;

  public TextDisplayLambda(String text, int id) {
    this.id = id;
    this.text = text;
  }

  public TextDisplayLambda(String text, int flags, int id) {
    this.id = id;
    this.text = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A non-Composer first argument fails at the cast, and ids 0 to 4, 6, 7 and the default also
    // cast it to ComposerImpl, so a Composer of another implementation throws ClassCastException
    // there.
    switch (this.id) {
      case 0: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The same guard appears in every r9.d case: for changed 0 it receives 0 and true, for
        // changed 2 it receives 0 and false, and when it returns false skipToGroupEnd is called in
        // place of r9.d.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          String localSlot = this.text;
          // Each branch runs in its own replaceable group
          if (localSlot.length() > 0) {
            // Each branch calls a0 with its own distinct key before r9.d and q(false) after it, so
            // the calls stay paired whichever branch runs.
            composerImpl.a0(-849769686);
            r9.d(localSlot, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
            composerImpl.q(false);
          } else {
            composerImpl.a0(-849767830);
            // Unlike the text branch, this call passes 6 rather than 0 in the first of the three
            // trailing ints; keep that value with the literal if either changes.
            r9.d("SignIn...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            composerImpl.q(false);
          }
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Ids 5 and 8 take their flags from the constant 1 and ignore the Integer's value apart
        // from unboxing it.
        int composed = p1.b_2.updateChangedFlags(1);
        MoonCalendarKt.WeekdayLabel(this.text, composer, composed);
        return Unit.INSTANCE;
      }
      case 6: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int composed = p1.b_2.updateChangedFlags(1);
        ComposeScreensKt.WebContent(this.text, composer, composed);
        return Unit.INSTANCE;
      }
      case 9: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Here the constant is 7 rather than the 1 used by ids 5 and 8.
        int composed = p1.b_2.updateChangedFlags(7);
        PaywallScreensKt.showCheckedMessage(this.text, composer, composed);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          r9.d(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
