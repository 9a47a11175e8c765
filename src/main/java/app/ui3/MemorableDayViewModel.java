package app.ui3;

import androidx.lifecycle.d1;

import app.calendar2.EventDao2;
import app.calendar2.MemorableDayDao;

import app.core2.Dispatcher2;

import app.database.queries.DbQueryFunction;

import app.di.AppContainer;

import app.home.CombinedFlow;

import app.model.AdType;

import app.screenshot.ThemeFlow;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp;

import drawing.TaggedDelegate;

import app.notify.y_2;

import lm.c0_2;
import lm.m0_2;

import app.core.b1_2;
import app.core.g1;
import app.core.j1_2;
import app.core.r1_2;
import app.core.u_2;

/**
 * Exposes memorable days as uiState, which is built from the memorable_day query with
 * UiState.INITIAL as its starting value.
 */
public final class MemorableDayViewModel extends d1 {

    public final EventDao2 memorableDayDao;
    public final PrimaryAlarmSchedulerImp alarmScheduler;
    public final String tag;
    public final r1_2 settings;
    public final CombinedFlow preferences;
    public MaxInterstitialAd interstitialAd;
    public double adDelay;

    public final TaggedDelegate scopeJob;
    public final b1_2 uiState;

    public MemorableDayViewModel(
            EventDao2 memorableDayDao,
            PrimaryAlarmSchedulerImp primaryAlarmSchedulerImp,
            AppContainer appContainer,
            Dispatcher2 dispatcher) {

        this.memorableDayDao = memorableDayDao;
        this.alarmScheduler = primaryAlarmSchedulerImp;
        // Resolves to "MemorableDayViewModel".
        this.tag = MemorableDayViewModel.class.getSimpleName();

        // The cast fails unless appContainer.settings is an r1_2.
        this.settings = (r1_2) appContainer.settings;
        this.preferences = dispatcher.getSessionInfo();

        this.scopeJob = new TaggedDelegate(this, 18);


        AdType adType = AdType.NOTE;

        // This throws ClassCastException if any other EventDao2 implementation is injected, since
        // the query needs MemorableDayDao's database field.
        MemorableDayDao memorableDayDaoImpl = (MemorableDayDao) memorableDayDao;

        // observes the memorable_day table
        u_2 sharedFlow =
                y_2.m(t2.c_2.n(memorableDayDaoImpl.database, new String[]{"memorable_day"}, new DbQueryFunction(28, memorableDayDaoImpl)));

        ThemeFlow flow = new ThemeFlow(sharedFlow, 2);

        sm.e_2 defaultDispatcher = m0_2.a;


        this.uiState = g1.v(flow, c0_2.c(sm.d_2.b), j1_2.a(2, 5000L), UiState.INITIAL);
    }
}
