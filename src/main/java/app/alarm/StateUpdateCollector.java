/*
 * Flow collector that folds emitted values into the view model's shared MutableStateFlow of
 * BadeeDailyUsageUiState. Mode 0 takes a BadeeData, stores it in the state and then loads usage
 * for its start date and type; any other mode stores a BadeeVow and returns at once. Each update
 * copies the current state with one argument slot replaced.
 */
package app.alarm;

import app.badge.BadeeData;
import app.badge.BadeeVow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCollector implements FlowCollector {
    public final int mode;
    public final CalendarViewModel owner;

    public StateUpdateCollector(CalendarViewModel calendarViewModel, int mode) {
        this.mode = mode;
        this.owner = calendarViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                BadeeData badgeData = (BadeeData) obj;
                CalendarViewModel calendarViewModel = this.owner;
                MutableStateFlow mutableStateFlow = calendarViewModel.state;
                Object value;
                // Retries compareAndSet until no other writer changed the state between read and
                // write, so concurrent updates are not lost; 1535 is binary 101 1111 1111, every
                // bit from 0 to 10 except bit 9, the position of badgeData among the copy
                // arguments.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, BadeeDailyUsageUiState.copy((BadeeDailyUsageUiState) value, false, null, null, 0, 0, 0, null, null, null, badgeData, null, 1535)));
                Object loadResult = CalendarViewModel.loadUsageForRange(calendarViewModel, badgeData.getStartDate(), badgeData.getType(), continuation);
                // When the load suspends, the COROUTINE_SUSPENDED marker is passed back so the
                // collector suspends too; otherwise the load's result is dropped and Unit
                // returned.
                return loadResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : loadResult;
            default:
                BadeeVow badgeVow = (BadeeVow) obj;
                MutableStateFlow mutableStateFlow2 = this.owner.state;
                Object value2;
                // Same retry loop; 1023 has bits 0 to 9 set and only bit 10, badgeVow's position,
                // clear.
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, BadeeDailyUsageUiState.copy((BadeeDailyUsageUiState) value2, false, null, null, 0, 0, 0, null, null, null, null, badgeVow, 1023)));
                return Unit.INSTANCE;
        }
    }
}
