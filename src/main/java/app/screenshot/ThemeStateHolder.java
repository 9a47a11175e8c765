package app.screenshot;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ThemeStateHolder {
    public final MutableState state = p1.b_2.u(null);
    /**
     * Both fields name the same object, so a write through either is seen by both.
     */
    public final MutableState stateAlias = this.state;
    /** The capture to run before a theme switch (an ActionTask where the screen sets one). */
    public Function0 callback;

    /** The last screenshot taken before a theme switch, or null. */
    public final Bitmap getBitmap() {
        return (Bitmap) this.state.getValue();
    }

    public final void onCaptured(Bitmap bitmap) {
        this.state.setValue(bitmap);
    }

    /**
     * Does nothing when no callback is set.
     */
    public final void invokeCallback() {
        Function0 task = this.callback;
        if (task != null) {
            task.invoke();
        }
    }
}
