package app.screenshot;

import android.graphics.Bitmap;

import app.calendar.lambda.ActionTask;

import app.core2.i1_2;

public final class ThemeStateHolder {
    public final i1_2 state = p1.b_2.u(null);
    /**
     * Both fields name the same object, so a write through either is seen by both.
     */
    public final i1_2 stateAlias = this.state;
    public ActionTask callback;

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
        ActionTask task = this.callback;
        if (task != null) {
            task.invoke();
        }
    }
}
