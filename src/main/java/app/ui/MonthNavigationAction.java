/*
 * Moves the date held in the view model's MutableLiveData one month or one year back or forward,
 * depending on kind, and writes the result back with setValue.
 */
package app.ui;

import app.home.HomeViewModel;

import java.time.LocalDate;

public final class MonthNavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 goes back a month, 1 forward a month, 2 back a year, and any other value forward a year.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public MonthNavigationAction(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HomeViewModel homeViewModel = this.viewModel;
                // MutableLiveData.setValue must run on the main thread, so invoke should be called
                // only there.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) homeViewModel.getLiveDataObs();
                LocalDate date = (LocalDate) liveData.d();
                // A null date stays null instead of throwing. LocalDate keeps the day where it can
                // and clamps it otherwise, so day 31 moved into a 30-day month becomes 30, and
                // moving back again does not restore 31.
                liveData.setValue(date != null ? date.minusMonths(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) homeViewModel.getLiveDataObs();
                LocalDate date = (LocalDate) liveData.d();
                liveData.setValue(date != null ? date.plusMonths(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) homeViewModel.getLiveDataObs();
                LocalDate date = (LocalDate) liveData.d();
                liveData.setValue(date != null ? date.minusYears(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) homeViewModel.getLiveDataObs();
                LocalDate date = (LocalDate) liveData.d();
                liveData.setValue(date != null ? date.plusYears(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
