/*
 * Backs the memorable-day list: it exposes the table's rows as uiState, keeps the set of notes
 * marked for deleting, deletes them and sets up an interstitial ad. uiState and the selection
 * flows are independent of each other; deleting only writes rows and never touches uiState
 * directly. The constructor expects a MemorableDayDao behind the EventDao2 parameter, because it
 * casts to that class to reach the database.
 */
package app.ui3;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.d1;

import app.calendar2.EventDao2;
import app.calendar2.MemorableDayDao;

import app.core2.Dispatcher2;

import app.database.queries.DbQueryFunction;
import app.db.query.DatabaseQueryTask;

import app.container.AppContainer;

import app.home.CombinedFlow;

import app.model.AdType;
import app.model.DayNote;

import app.screenshot.ThemeFlow;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

import drawing.TaggedDelegate;

import f7.y_2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MemorableDayViewModel extends d1 {

    public final EventDao2 memorableDayDao;
    public final PrimaryAlarmSchedulerImp alarmScheduler;
    public final String tag;
    public final MutableStateFlow settings;
    public final CombinedFlow preferences;
    /**
     * Null until loadNotes runs; each call to loadNotes replaces it with a new ad object.
     */
    public MaxInterstitialAd interstitialAd;
    public double adDelay;

    public final TaggedDelegate scopeJob;
    public final StateFlow uiState;

    /** The notes marked for deleting; while there are any, the list is selecting. */
    public final MutableStateFlow<Set<DayNote>> selectedItems = StateFlowKt.MutableStateFlow(SetsKt.<DayNote>emptySet());
    /**
     * Emits true once at least one note is marked, for example after the first toggleSelection,
     * and false again after clearSelection or deleteSelected.
     */
    public final Flow<Boolean> isSelecting = FlowKt.map(selectedItems, (selected, continuation) -> !selected.isEmpty());

    public MemorableDayViewModel(
            EventDao2 memorableDayDao,
            PrimaryAlarmSchedulerImp primaryAlarmSchedulerImp,
            AppContainer appContainer,
            Dispatcher2 dispatcher) {

        this.memorableDayDao = memorableDayDao;
        this.alarmScheduler = primaryAlarmSchedulerImp;
        this.tag = MemorableDayViewModel.class.getSimpleName();

        // The app's one pro state.
        this.settings = (MutableStateFlow) appContainer.getProState();
        this.preferences = dispatcher.observeSource();

        this.scopeJob = new TaggedDelegate(this, 18);


        AdType adType = AdType.NOTE;

        // Throws ClassCastException when the EventDao2 given is any other implementation.
        MemorableDayDao memorableDayDaoImpl = (MemorableDayDao) memorableDayDao;

        // observes the memorable_day table
        Flow sharedFlow =
                y_2.m(t2.c_2.n(memorableDayDaoImpl.database, new String[]{"memorable_day"}, new DbQueryFunction(28, memorableDayDaoImpl)));

        ThemeFlow flow = new ThemeFlow(sharedFlow, 2);

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();


        // Shared on an IO-dispatcher scope created here, starting from UiState.INITIAL. After the
        // last collector leaves, the upstream query stays active for another 5000 ms, and the
        // Long.MAX_VALUE replay expiration means the last value is never reset back to INITIAL.
        this.uiState = FlowKt.stateIn(flow, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), UiState.INITIAL);
    }

    /** Sets up the list's interstitial ad, whose listener retries a failed load (TaggedDelegate kind 18). */
    public final void loadNotes(Context context) {
        this.interstitialAd = new MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_3", context);
        this.interstitialAd.setListener(this.scopeJob);
        this.interstitialAd.loadAd();
    }

    /** Marks the note for deleting, or unmarks it. */
    public final void toggleSelection(DayNote note) {
        // The set is copied so the flow's current value is never changed in place. remove returns
        // false for an unmarked note, which is then added, so toggling the same note twice leaves
        // the set as it began; this relies on DayNote equality.
        Set<DayNote> selected = new LinkedHashSet<>(selectedItems.getValue());
        if (!selected.remove(note)) {
            selected.add(note);
        }
        selectedItems.setValue(selected);
    }

    public final void clearSelection() {
        selectedItems.setValue(SetsKt.<DayNote>emptySet());
    }

    /**
     * Deletes the marked notes' rows from memorable_day (DatabaseQueryTask kind 7, the DAO's
     * delete by id) off the main thread; the list follows through the query flow.
     */
    public final void deleteSelected() {
        // The snapshot is taken before clearSelection, so the loop still sees the marked notes
        // while the selection empties at once.
        Set<DayNote> selected = selectedItems.getValue();
        clearSelection();
        MemorableDayDao dao = (MemorableDayDao) memorableDayDao;
        // Runs in the view model's scope on the IO dispatcher, with one m0_2.M call per note; when
        // nothing is marked, the loop does nothing.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            for (DayNote note : selected) {
                uf.m0_2.M(dao.database, false, true, new DatabaseQueryTask(note.getId(), 7));
            }
            return Unit.INSTANCE;
        });
    }
}
