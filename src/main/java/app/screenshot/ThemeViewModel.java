/*
 * Exposes the stored theme preferences as a StateFlow and writes dark theme and dynamic color
 * changes back to the preferences repository.
 */
package app.screenshot;

import androidx.lifecycle.d1;
import androidx.lifecycle.x0_2;

import app.badge.PreferenceUpdater;
import app.badge.PreferencesRepository;
import app.alarm2.DarkThemeConfig;
import app.settings.SuspendTask;
import app.model.ThemeMode;
import app.notify.IconResolver;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ThemeViewModel extends d1 {
    public final PreferencesRepository appSettings;
    public final StateFlow themeState;

    public ThemeViewModel(PreferencesRepository repository) {
        this.appSettings = repository;
        // The preferences flow passes through IconResolver.asFlow and ThemeFlow mode 0. stateIn
        // then shares it with Loading.INSTANCE as the value until the first emission, and the
        // Long.MAX_VALUE replay expiration keeps the last value cached after sharing stops.
        Flow upstream = IconResolver.asFlow(repository.preferencesFlow);
        ThemeFlow themeFlow = new ThemeFlow(upstream, 0);
        o6.a_2 scope = x0_2.h(this);
        Duration.Companion timeout = Duration.Companion;
        // Keep sharing for five seconds after the last subscriber leaves.
        this.themeState = FlowKt.stateIn(themeFlow, scope, SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), Long.MAX_VALUE), Loading.INSTANCE);
    }

    public final void setDarkTheme(ThemeMode themeMode) {
        // The stored config has the mode's name after its prefix: DARK is DARK_THEME_CONFIG_DARK.
        DarkThemeConfig config = DarkThemeConfig.valueOf("DARK_THEME_CONFIG_" + themeMode.name());
        // Enum.valueOf above throws IllegalArgumentException for a mode with no matching config,
        // before anything is launched. The write is launched, so setDarkTheme returns before it
        // happens.
        BuildersKt.launch(x0_2.h(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> this.appSettings.getUserPreferences().updateData((Function2) new SuspendTask(25, null, config), (Continuation) continuation));
    }

    /** Stores use_dynamic_color; like setDarkTheme it returns before the write. */
    public final void setDynamicColor(boolean useDynamicColor) {
        // PreferenceUpdater with selector 1 carries the flag into updateData.
        BuildersKt.launch(x0_2.h(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> this.appSettings.getUserPreferences().updateData(new PreferenceUpdater(useDynamicColor, null, 1), (Continuation) continuation));
    }
}
