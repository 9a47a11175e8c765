/*
 * Maps an integer id to one action on the stored Context. The actions are: applying an AppIconType
 * through LauncherIconViewModel.applyLogo, calling qb.g_2.E with a preferences file name, opening
 * AddEventActivity prefilled for a new entry, requesting a widget pin, calling ed.b_2.o, showing a
 * toast, or returning the cache directory. The return value depends on the id: Unit for ids 0, 1,
 * 4 to 9 and 11, whatever qb.g_2.E or ed.b_2.o returns for ids 2, 3 and 10, and a File for 12 or
 * any unlisted id.
 */
package app.logo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.dallavex.calendar2020.ui.add_event.AddEventActivity;

import java.io.File;

import app.model.AdType;
import app.event.ui.AppIconType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.moon.MoonCalendarKt;
import app.moon.WidgetType;

public final class CalendarActionRunner implements Function0 {

  public final int id;
  public final Context context;

  public CalendarActionRunner(Context context, int id) {
    this.id = id;
    this.context = context;
  }

  public CalendarActionRunner(LauncherIconViewModel viewModel, Context context, int id) {
    this.id = id;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        LauncherIconViewModel.applyLogo(this.context, AppIconType.DEFAULT);
        return Unit.INSTANCE;
      case 1:
        LauncherIconViewModel.applyLogo(this.context, AppIconType.THREE_D);
        return Unit.INSTANCE;
      case 2:
        // The two literals join into myanmar_calendar_user_preferences.preferences_pb before being
        // passed on.
        return qb.g_2.E(this.context, "myanmar_calendar_user_preferences".concat(".preferences_pb"));
      case 3:
        return qb.g_2.E(this.context, "user_preferences.pb");
      case 4:
        // Ids 4, 5 and 6 differ only in the title text and in the type extra, which is BIRTHDAY,
        // ANNIVERSARY or NOTE respectively; AddEventActivity receives both as string extras.
        Context context = this.context;
        Intent intent = new Intent(context, AddEventActivity.class);
        AdType type = AdType.NOTE;
        intent.putExtra("title",
            "\u1019\u103d\u1031\u1038\u1014\u1031\u1037 \u1019\u103e\u1010\u103a\u101b\u1014\u103a");
        intent.putExtra("type", "BIRTHDAY");
        context.startActivity(intent);
        return Unit.INSTANCE;
      case 5:
        Context context2 = this.context;
        Intent intent2 = new Intent(context2, AddEventActivity.class);
        AdType marker = AdType.NOTE;
        intent2.putExtra("title",
            "\u1014\u103e\u1005\u103a\u1015\u1010\u103a\u101c\u100a\u103a\u1014\u1031\u1037 \u1019\u103e\u1010\u103a\u101b\u1014\u103a");
        intent2.putExtra("type", "ANNIVERSARY");
        context2.startActivity(intent2);
        return Unit.INSTANCE;
      case 6:
        Context context3 = this.context;
        Intent intent3 = new Intent(context3, AddEventActivity.class);
        AdType type3 = AdType.NOTE;
        intent3.putExtra("title",
            "\u1019\u103e\u1010\u103a\u1005\u102f \u1019\u103e\u1010\u103a\u101b\u1014\u103a");
        intent3.putExtra("type", "NOTE");
        context3.startActivity(intent3);
        return Unit.INSTANCE;
      case 7:
        MoonCalendarKt.requestWidgetPin(this.context, WidgetType.SIMPLE);
        return Unit.INSTANCE;
      case 8:
        MoonCalendarKt.requestWidgetPin(this.context, WidgetType.PILL_SHAPE);
        return Unit.INSTANCE;
      case 9:
        MoonCalendarKt.requestWidgetPin(this.context, WidgetType.LUNAR_MONTH);
        return Unit.INSTANCE;
      case 10:
        return ed.b_2.o(this.context);
      case 11:
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context,
            "\u1000\u102f\u1012\u103a\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b",
            1).show();
        return Unit.INSTANCE;
      case 12:
        Bitmap.Config[] configs = n9.e_2.a;
        Context context4 = this.context;
        // A null cache directory becomes an IllegalStateException rather than a null result;
        // otherwise mkdirs is asked to create the directory if needed before it is returned.
        File cacheDir = context4.getCacheDir();
        if (cacheDir != null) {
          cacheDir.mkdirs();
          return cacheDir;
        }
        throw new IllegalStateException("cacheDir == null");
      // Every id outside 0 to 12, negatives included, lands here and behaves exactly like id 12.
      default:
        Bitmap.Config[] configs2 = n9.e_2.a;
        Context context5 = this.context;
        File cacheDir2 = context5.getCacheDir();
        if (cacheDir2 != null) {
          cacheDir2.mkdirs();
          return cacheDir2;
        }
        throw new IllegalStateException("cacheDir == null");
    }
  }
}
