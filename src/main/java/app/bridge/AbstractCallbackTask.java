/*
 * Base AsyncTask whose background result is a String handed to onResult on completion; the default
 * onResult sets d of any attached session to null and then calls its g.
 */
package app.bridge;

import app.comparator.f_2;

import android.os.AsyncTask;

import lf.d_2;

public abstract class AbstractCallbackTask extends AsyncTask {
    public f_2 session;
    public final d_2 state;

    public AbstractCallbackTask(d_2 state) {
        this.state = state;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        // The result must be a String or null, or the cast throws.
        onResult((String) result);
    }

    public void onResult(String result) {
        f_2 session = this.session;
        if (session != null) {
            session.d = null;
            session.g();
        }
    }
}
