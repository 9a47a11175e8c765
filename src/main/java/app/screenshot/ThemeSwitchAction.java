/*
 * Click action that stores a dark theme mode through ThemeViewModel and launches a
 * ToggleAnimationEffect in the given scope, passing the holder and both state objects. mode fixes
 * both the stored ThemeMode and the effect's selector. The preference write is itself launched
 * inside setDarkTheme, so neither coroutine waits for the other and invoke returns before either
 * finishes.
 */
package app.screenshot;

import app.model.ThemeMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;

import app.core2.a1_2;

public final class ThemeSwitchAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final ThemeStateHolder sink;
    public final MutableFloatState bitmapA;
    public final a1_2 bitmapB;
    public final ThemeViewModel $viewModel;

    public ThemeSwitchAction(ThemeViewModel themeViewModel, CoroutineScope coroutineScope, ThemeStateHolder themeStateHolder, MutableFloatState thumbnailA, a1_2 thumbnailB, int i) {
        this.mode = i;
        this.$viewModel = themeViewModel;
        this.scope = coroutineScope;
        this.sink = themeStateHolder;
        this.bitmapA = thumbnailA;
        this.bitmapB = thumbnailB;
    }

    @Override
    public final Object invoke() {
        // Mode to setting and effect selector: 0 gives FOLLOW_SYSTEM and 0, 1 gives FOLLOW_SYSTEM
        // and 3, 2 gives LIGHT and 4, 3 gives DARK and 5, 4 gives LIGHT and 1, and any other mode
        // gives DARK and 2.
        switch (mode) {
            case 0:
                this.$viewModel.setDarkTheme(ThemeMode.FOLLOW_SYSTEM);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 0));
                break;
            case 1:
                this.$viewModel.setDarkTheme(ThemeMode.FOLLOW_SYSTEM);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 3));
                break;
            case 2:
                this.$viewModel.setDarkTheme(ThemeMode.LIGHT);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 4));
                break;
            case 3:
                this.$viewModel.setDarkTheme(ThemeMode.DARK);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 5));
                break;
            case 4:
                this.$viewModel.setDarkTheme(ThemeMode.LIGHT);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 1));
                break;
            default:
                this.$viewModel.setDarkTheme(ThemeMode.DARK);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAnimationEffect(this.sink, this.bitmapA, this.bitmapB, null, 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
