/*
 * Makes one of two guarded calls chosen by id: 0 calls b7_2.a with the captured enabled flag, and
 * any other id calls CalendarScreens.Badge with it. Both skip to the group end when shouldExecute
 * rejects the incoming changed bits.
 */
package app.logo;

import kotlin.jvm.functions.Function2;

import app.event.ui.b7_2;

import kotlin.Unit;

import app.core2.Composer;
import app.core2.ComposerImpl;

import app.calendar.ui2.CalendarScreens;

public final class ButtonStyleLambda implements Function2 {

  public final int id;
  public final boolean enabled;

  public ButtonStyleLambda(boolean enabled, int id) {
    this.id = id;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changed = (Integer) obj2;
    switch (this.id) {
      case 0: {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The arguments are the lowest bit and whether the two lowest bits differ from 2; changed
        // 2 gives 0 and false, changed 3 gives 1 and true.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          b7_2.a(this.enabled, null, false, null, composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
          CalendarScreens.Badge(this.enabled, 0L, composerImpl, 0, 2);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
