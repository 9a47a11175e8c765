/*
 * Background task that sets the shared state's b field to null and returns no result.
 */
package app.bridge;

import lf.d_2;

public final class ClearCallbackTask extends AbstractCallbackTask {
    public ClearCallbackTask(d_2 state) {
        super(state);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        this.state.b = null;
        return null;
    }
}
