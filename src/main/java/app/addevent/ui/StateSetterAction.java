/*
 * Performs one small operation on a MutableState per kind. Most kinds write a fixed Boolean, one
 * flips the current Boolean, one clears a flag inside an AchievementDialogState, and the rest read
 * the value back. Write kinds return Unit while read kinds return the value itself, so callers of
 * a read kind get the stored object rather than Unit. The state's content must fit the kind, since
 * each branch casts getValue() to its own type.
 */
package app.addevent.ui;

import app.alarm.AchievementDialogState;

import app.core2.MutableState;

import app.checks.Checks;

import java.util.List;

import kotlin.Unit;

import app.lunar.MMDay;

import kotlin.jvm.functions.Function0;

// Each kind sets, toggles or reads the wrapped state.
public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 0, 1, 3, 5, 8 and 16 all write FALSE, and kinds 2, 4, 9, 10 and 15 all write TRUE,
        // so the duplicates behave identically.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Unboxing throws a NullPointerException if the state holds null, so this kind
                // needs a Boolean already stored. TRUE becomes FALSE and FALSE becomes TRUE.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState = this.state;
                AchievementDialogState dialog = (AchievementDialogState) mutableState.getValue();
                // Stores the result of copy with the same label and resId and false as the middle
                // argument, replacing the state's value.
                mutableState.setValue(dialog.copy(dialog.getLabel(), false, dialog.getResId()));
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                MutableState listState = this.state;
                // Only this kind tolerates a null state, returning null instead of failing. Every
                // other branch dereferences state directly.
                return listState != null ? (List) listState.getValue() : null;
            case 12:
                Boolean booleanValue = (Boolean) this.state.getValue();
                // The unboxing call discards its result but throws a NullPointerException when the
                // state holds null, so this kind never returns null.
                booleanValue.booleanValue();
                result = booleanValue;
                break;
            case 13: {
                MMDay entry = (MMDay) this.state.getValue();
                if (entry == null) {
                    Checks.throwIllegalState("Required value was null.");
                    // The throw keeps a null entry from reaching the return even if
                    // Checks.throwIllegalState returns normally.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                result = entry;
                break;
            }
            case 14: {
                // Same read-and-require logic as kind 13 and the default branch.
                MMDay entry = (MMDay) this.state.getValue();
                if (entry == null) {
                    Checks.throwIllegalState("Required value was null.");
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                result = entry;
                break;
            }
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind above 16 or below 0 lands here, so such instances must wrap a state holding
            // an MMDay.
            default: {
                MMDay entry = (MMDay) this.state.getValue();
                if (entry == null) {
                    Checks.throwIllegalState("Required value was null.");
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                result = entry;
                break;
            }
        }
        return result;
    }
}
