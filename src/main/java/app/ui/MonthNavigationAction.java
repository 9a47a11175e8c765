package app.ui;

import app.home.HomeViewModel;

import java.time.LocalDate;

/**
 * Steps the date held by the view model. Kind 0 moves back a month, 1 forward a month, 2 back a
 * year, and any other kind forward a year.
 */
public final class MonthNavigationAction implements kotlin.jvm.functions.Function0 {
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
                androidx.lifecycle.e0_2 liveData = homeViewModel.getLiveData();
                // A null date is written back as null rather than replaced with a default.
                LocalDate date = (LocalDate) homeViewModel.getLiveData().d();
                // java.time clamps the day to the end of shorter months, so stepping back from a
                // 31st into a 30-day month lands on the 30th.
                liveData.k(date != null ? date.minusMonths(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.e0_2 liveData = homeViewModel.getLiveData();
                LocalDate date = (LocalDate) homeViewModel.getLiveData().d();
                liveData.k(date != null ? date.plusMonths(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.e0_2 liveData = homeViewModel.getLiveData();
                LocalDate date = (LocalDate) homeViewModel.getLiveData().d();
                liveData.k(date != null ? date.minusYears(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                HomeViewModel homeViewModel = this.viewModel;
                androidx.lifecycle.e0_2 liveData = homeViewModel.getLiveData();
                LocalDate date = (LocalDate) homeViewModel.getLiveData().d();
                // Adding a year to a leap day lands on the 28th of that month in a non-leap year.
                liveData.k(date != null ? date.plusYears(1L) : null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
