/*
 * Passes the type of the stored DayMarker to onClick when invoked. Both id branches do the same
 * thing, the type is read at invoke time, and onClick's result is dropped in favour of Unit.
 */
package calendar;

import app.model.AdType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.model.DayMarker;

public final class ClickAction implements Function0 {

  public final int id;
  public final Function1 onClick;
  public final DayMarker day;

  public ClickAction(Function1 onClick, DayMarker day, int id) {
    this.id = id;
    this.onClick = onClick;
    this.day = day;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0: {
        AdType type = day.getType();
        onClick.invoke(type);
        break;
      }
      default: {
        AdType type = day.getType();
        onClick.invoke(type);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
