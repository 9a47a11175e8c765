/*
 * Serves as a two-argument lambda over one shared state holder, with kind choosing the body. Kind
 * 0 composes a button with a remembered click action, kinds 1 and 2 store an offset computed from
 * their arguments, and other kinds compose a3_2.a.a with the state's Boolean value.
 */
package app.settings;

import app.ui.ToggleStateAction;

import app.event.ui.a3_2;
import app.event.ui.d7_2;
import app.event.ui.x4_2;

import j2.z0_2;

import kotlin.Unit;

import app.core2.a1_2;

public final class StateLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final a1_2 state;

   public StateLambda(a1_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0:
         {
            int flags = (Integer) o1;
            // The second argument carries the flags: changed is false only when the low two bits
            // equal 2, and force is bit 0.
            boolean changed = (flags & 3) != 2;
            int force = flags & 1;
            p1.s_2 composer = (p1.s_2) o;
            if (composer.R(force, changed)) {
               Object remembered = composer.O();
               // A slot equal to p1.n_2.a means nothing is remembered yet, so the action is
               // created once, stored with l0 and reused on later passes.
               if (remembered == p1.n_2.a) {
                  remembered = new ToggleStateAction(this.state, 11);
                  composer.l0(remembered);
               }

               d7_2.q((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, SettingsScreen.buttonContent, composer, 805306374, 510);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      case 1:
         {
            // Cases 1 and 2 are identical: the offset from x4_2.c is wrapped in z0_2 and written
            // to the state, then the switch falls to the final Unit return.
            long offset = x4_2.c((b4.k_2) o, (b4.k_2) o1);
            z0_2 value = new z0_2(offset);
            this.state.setValue(value);
            break;
         }
      case 2:
         {
            long offset = x4_2.c((b4.k_2) o, (b4.k_2) o1);
            z0_2 value = new z0_2(offset);
            this.state.setValue(value);
            break;
         }
      default:
         {
            int flags = (Integer) o1;
            boolean changed = (flags & 3) != 2;
            int force = flags & 1;
            p1.s_2 composer = (p1.s_2) o;
            if (composer.R(force, changed)) {
               // The state must hold a Boolean here, or the cast throws.
               a3_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }
}
