/*
 * Exposes memorable-day data as uiState: rows from the memorable_day table are combined with the
 * preferences flow and held as a StateFlow. The pro state and the dispatcher's observed source are
 * kept in separate fields. All wiring happens in the constructor, which only stores the repository
 * and alarm scheduler.
 */
package app.events.ui;

import androidx.lifecycle.d1;

import app.model.AdType;
import app.badge.PreferencesRepository;
import app.home.CombinedFlow;
import app.calendar2.EventDao2;
import app.calendar2.MemorableDayDao;
import app.core2.Dispatcher2;
import app.database.queries.DbQueryFunction;
import app.container.AppContainer;

import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class MemorableDayViewModel extends d1 {
    public final EventDao2 repository;

    public final PrimaryAlarmSchedulerImp alarmScheduler;

    public final StateFlow state;

    public final CombinedFlow interactor;

    public final StateFlow uiState;

    public MemorableDayViewModel(PrimaryAlarmSchedulerImp alarmScheduler, Dispatcher2 dispatcher, EventDao2 repository, AppContainer appContainer, PreferencesRepository preferencesRepository) {
        this.repository = repository;
        this.alarmScheduler = alarmScheduler;
        this.state = appContainer.getProState();
        this.interactor = dispatcher.observeSource();
        AdType type = AdType.NOTE;
        // The cast requires the EventDao2 passed in to be a MemorableDayDao; any other
        // implementation throws ClassCastException when the view model is constructed.
        MemorableDayDao dao = (MemorableDayDao) repository;
        final String[] tables = new String[]{"memorable_day"};
        // Rows of the memorable_day table, combined with the preferences flow.
        Flow base = t2.c_2.n(dao.database, tables, new DbQueryFunction(27, dao));
        Flow preferencesFlow = preferencesRepository.preferencesFlow;
        MemorableDayCombiner combiner = new MemorableDayCombiner(3, null, 0);
        // combine emits only after both base and preferences have produced a value, and again
        // whenever either of them emits.
        Flow combined = FlowKt.combine(base, preferencesFlow, combiner);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // uiState starts as MemorableDayDefaults.INITIAL_STATE. Collection runs in a scope of its
        // own on Dispatchers.IO and stops 5000 ms after the last subscriber leaves, and
        // Long.MAX_VALUE keeps the last value rather than resetting it to the initial one.
        StateFlow shared = FlowKt.stateIn(combined, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MemorableDayDefaults.INITIAL_STATE);
        this.uiState = shared;
    }
}
