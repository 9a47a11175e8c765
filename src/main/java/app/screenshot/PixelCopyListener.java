package app.screenshot;

import app.dispatch.DispatchFunction;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Hands the copied bitmap to the callback, or null when the copy failed.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final DispatchFunction callback;

    public PixelCopyListener(DispatchFunction dispatchFunction, Bitmap bitmap) {
        this.callback = dispatchFunction;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        DispatchFunction dispatchFunction = this.callback;
        // 0 is PixelCopy.SUCCESS; every other result passes null, so the callback must accept
        // null.
        if (i == 0) {
            dispatchFunction.invoke(this.bitmap);
        } else {
            dispatchFunction.invoke(null);
        }
    }
}
