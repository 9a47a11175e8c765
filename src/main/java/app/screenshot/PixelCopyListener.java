/*
 * Reports the outcome of a PixelCopy request to a callback, passing the target bitmap on success
 * and null otherwise.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Function1<Bitmap, Unit> callback;

    public PixelCopyListener(Function1<Bitmap, Unit> dispatchFunction, Bitmap bitmap) {
        this.callback = dispatchFunction;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        Function1<Bitmap, Unit> dispatchFunction = this.callback;
        // 0 is PixelCopy.SUCCESS; every other result code passes null, so the callback must accept
        // null.
        if (i == 0) {
            dispatchFunction.invoke(this.bitmap);
        } else {
            dispatchFunction.invoke(null);
        }
    }
}
