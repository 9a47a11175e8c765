package app.ui3;

import androidx.lifecycle.d1;

import app.calendar2.EventDao2;
import app.calendar2.MemorableDayDao;

import app.core2.Dispatcher2;

import app.database.queries.DbQueryFunction;

import app.container.AppContainer;

import app.home.CombinedFlow;

import app.model.AdType;

import app.screenshot.ThemeFlow;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

import drawing.TaggedDelegate;

import app.notify.y_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes memorable days as uiState, which is built from the memorable_day query with
 * UiState.INITIAL as its starting value.
 */
public final class MemorableDayViewModel extends d1 {

    public final EventDao2 memorableDayDao;
    public final PrimaryAlarmSchedulerImp alarmScheduler;
    public final String tag;
    public final MutableStateFlow settings;
    public final CombinedFlow preferences;
    public MaxInterstitialAd interstitialAd;
    public double adDelay;

    public final TaggedDelegate scopeJob;
    public final StateFlow uiState;

    public MemorableDayViewModel(
            EventDao2 memorableDayDao,
            PrimaryAlarmSchedulerImp primaryAlarmSchedulerImp,
            AppContainer appContainer,
            Dispatcher2 dispatcher) {

        this.memorableDayDao = memorableDayDao;
        this.alarmScheduler = primaryAlarmSchedulerImp;
        // Resolves to "MemorableDayViewModel".
        this.tag = MemorableDayViewModel.class.getSimpleName();

        // The cast fails unless appContainer.settings is a MutableStateFlow.
        this.settings = (MutableStateFlow) appContainer.settings;
        this.preferences = dispatcher.getSessionInfo();

        this.scopeJob = new TaggedDelegate(this, 18);


        AdType adType = AdType.NOTE;

        // This throws ClassCastException if any other EventDao2 implementation is injected, since
        // the query needs MemorableDayDao's database field.
        MemorableDayDao memorableDayDaoImpl = (MemorableDayDao) memorableDayDao;

        // observes the memorable_day table
        Flow sharedFlow =
                y_2.m(t2.c_2.n(memorableDayDaoImpl.database, new String[]{"memorable_day"}, new DbQueryFunction(28, memorableDayDaoImpl)));

        ThemeFlow flow = new ThemeFlow(sharedFlow, 2);

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();


        this.uiState = FlowKt.stateIn(flow, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), UiState.INITIAL);
    }
}
