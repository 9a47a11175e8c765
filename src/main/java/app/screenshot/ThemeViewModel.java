package app.screenshot;

import androidx.lifecycle.d1;
import androidx.lifecycle.x0_2;

import app.badge.PreferencesRepository;
import app.dispatch.SuspendTask;
import app.model.ThemeMode;
import app.notify.IconResolver;

import app.core.b1_2;
import app.core.g1;
import app.core.j1_2;
import app.core.u_2;

/**
 * Publishes the theme settings read from the preferences repository and writes theme changes back.
 */
public final class ThemeViewModel extends d1 {
    public final PreferencesRepository appSettings;
    public final b1_2 themeState;

    public ThemeViewModel(PreferencesRepository repository) {
        this.appSettings = repository;
        u_2 upstream = IconResolver.asFlow(repository.preferencesFlow);
        // Mode 0 maps through FlowMapper variant 1.
        ThemeFlow themeFlow = new ThemeFlow(upstream, 0);
        o6.a_2 scope = x0_2.h(this);
        jm.a_2 timeout = jm.b_2.b;
        // Keep sharing for five seconds after the last subscriber leaves.
        this.themeState = g1.v(themeFlow, scope, j1_2.a(2, jm.b_2.d(jm.f_2.o(5, jm.d_2.SECONDS))), InitialThemeState.value);
    }

    /**
     * Returns at once; the write runs in a launched task, so a read right after may still show the
     * old mode.
     */
    public final void setDarkTheme(ThemeMode themeMode) {
        lm.c0_2.A(x0_2.h(this), null, null, new SuspendTask(this, themeMode, null, 19), 3);
    }
}
