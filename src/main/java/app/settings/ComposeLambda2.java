/*
 * Acts as a two-argument compose lambda whose constructor picks one of two screens and stores
 * thirteen captured values. Kind 0 passes its captures straight to SettingsContent. Kind 1 reads
 * the change flags from the second argument and, when the composer asks for content, works out
 * whether the drawer is open and hands that, with two composable lambdas built from the captures,
 * to f6_2.c. Otherwise it calls U() on the composer. Both kinds return Unit.
 */
package app.settings;

import androidx.lifecycle.e1;

import app.calendar.main.DrawerContent;
import drawer.DrawerItem;
import app.ui.ComposeContentLambda;

import com.dallavex.calendar2020.ui.MainActivity;

import app.event.ui.f6_2;
import app.event.ui.o2_2;

import java.util.List;

import kotlin.Unit;

import app.core2.a1_2;
import app.core2.i1_2;
import app.core2.p2_2;

import r6.x_2;

public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {
   /**
    * 0 from the settings constructor and 1 from the drawer constructor; invoke sends any value
    * other than 0 to the drawer branch.
    */
   public final int kind;
   /**
    * What each capture holds depends on kind; invoke casts them back in the order the matching
    * constructor stored them, so the two must change together.
    */
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;
   public final Object capture6;
   public final Object capture7;
   public final Object capture8;
   public final Object capture9;
   public final Object capture10;
   public final Object capture11;
   public final Object capture12;
   public final Object capture13;

   public ComposeLambda2(SettingsUiState state, SettingsViewModel renderer, kotlin.jvm.functions.Function0 callback1, kotlin.jvm.functions.Function0 callback2, kotlin.jvm.functions.Function0 callback3, kotlin.jvm.functions.Function0 callback4, kotlin.jvm.functions.Function0 callback5, kotlin.jvm.functions.Function0 callback6, kotlin.jvm.functions.Function0 callback7, kotlin.jvm.functions.Function0 callback8, kotlin.jvm.functions.Function0 callback9, kotlin.jvm.functions.Function0 callback10, kotlin.jvm.functions.Function0 callback11, int flags) {
      this.kind = 0;
      this.capture1 = state;
      this.capture2 = renderer;
      this.capture3 = callback1;
      this.capture4 = callback2;
      this.capture5 = callback3;
      this.capture6 = callback4;
      this.capture7 = callback5;
      this.capture8 = callback6;
      this.capture9 = callback7;
      this.capture10 = callback8;
      this.capture11 = callback9;
      this.capture12 = callback10;
      this.capture13 = callback11;
   }

   /**
    * Stores the thirteen arguments in order into capture1 to capture13 for the drawer branch of
    * invoke.
    */
   public ComposeLambda2(o2_2 drawer, List firstList, DrawerItem[] items, List secondList, kotlinx.coroutines.CoroutineScope scope, x_2 data, i1_2 holder, a1_2 firstState, a1_2 secondState, MainActivity activity, o1.b_2 route, e1 lifecycle, a1_2 state) {
      this.kind = 1;
      this.capture1 = drawer;
      this.capture2 = firstList;
      this.capture3 = items;
      this.capture4 = secondList;
      this.capture5 = scope;
      this.capture6 = data;
      this.capture7 = holder;
      this.capture8 = firstState;
      this.capture9 = secondState;
      this.capture10 = activity;
      this.capture11 = route;
      this.capture12 = lifecycle;
      this.capture13 = state;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         {
            p1.o_2 composer = (p1.o_2) o;
            // The argument order must match SettingsContent's parameters exactly. SettingsContent is
            // readable code and reaches the composer itself.
            SettingsScreenKt.SettingsContent((SettingsUiState) this.capture1, (SettingsViewModel) this.capture2, (kotlin.jvm.functions.Function0) this.capture3, (kotlin.jvm.functions.Function0) this.capture4, (kotlin.jvm.functions.Function0) this.capture5, (kotlin.jvm.functions.Function0) this.capture6, (kotlin.jvm.functions.Function0) this.capture7, (kotlin.jvm.functions.Function0) this.capture8, (kotlin.jvm.functions.Function0) this.capture9, (kotlin.jvm.functions.Function0) this.capture10, (kotlin.jvm.functions.Function0) this.capture11, (kotlin.jvm.functions.Function0) this.capture12, (kotlin.jvm.functions.Function0) this.capture13);
            return unit;
         }
      default:
         {
            o2_2 drawer = (o2_2) this.capture1;
            List firstList = (List) this.capture2;
            DrawerItem[] items = (DrawerItem[]) this.capture3;
            List secondList = (List) this.capture4;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.capture5;
            x_2 data = (x_2) this.capture6;
            i1_2 holder = (i1_2) this.capture7;
            // firstState and secondState are stored as a1_2 but read back as p2_2, so callers must
            // pass objects of both types or this cast throws.
            p2_2 firstState = (p2_2) this.capture8;
            p2_2 secondState = (p2_2) this.capture9;
            MainActivity activity = (MainActivity) this.capture10;
            o1.b_2 route = (o1.b_2) this.capture11;
            e1 lifecycle = (e1) this.capture12;
            a1_2 state = (a1_2) this.capture13;
            // The second argument must be an Integer carrying the change flags.
            int flags = (Integer) o2;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            // changed is false only when the low two bits are exactly 2, e.g. flags 2 gives false
            // and 0, 1 or 3 give true; force is bit 0.
            boolean changed = (flags & 3) != 2;
            int force = flags & 1;
            p1.s_2 composer = (p1.s_2) o;
            // runs the content only when the composer asks for it
            if (composer.R(force, changed)) {
               // open is true only when the drawer's current value equals Open.
               boolean open = (j1.p2_2) drawer.b.g.getValue() == j1.p2_2.Open;
               // DrawerContent takes ten captures and ComposeContentLambda seven plus kind 3; each
               // is wrapped by x1.d_2.e with the same composer before f6_2.c receives them.
               f6_2.c(x1.d_2.e(1133228322, new DrawerContent(firstList, items, secondList, scope, drawer, data, holder, firstState, secondState, activity), composer), null, drawer, open, 0L, x1.d_2.e(-3862745, new ComposeContentLambda(data, activity, route, lifecycle, holder, drawer, state, 3), composer), composer, 196614);
            } else {
               // On this path U() is called and no drawer content is composed.
               composer.U();
            }

            return unit;
         }
      }
   }
}
