/*
 * Background task that sends a JSON payload to matching sessions in the jg.c_2 registry through a
 * "setNativeViewHierarchy" call. Mode 0 always serializes the payload and, on completion, sends it
 * to each publisher not yet marked 3, then marks it 3. Other modes compare the payload with the
 * one kept in the shared state, return null when mg.b_2.e reports a match, and otherwise store it
 * and send it with d set to 2. A publisher receives anything only when its session id is in
 * targetIds and its e is at most sinceMillis.
 */
package app.bridge;

import android.text.TextUtils;

import hg.j_2;

import java.util.Collections;
import java.util.HashSet;

import jg.g_2;

import lf.d_2;

import org.json.JSONObject;

public final class ViewHierarchyUpdateTask extends AbstractCallbackTask {
    public final int mode;
    public final JSONObject payload;
    public final long sinceMillis;
    public final HashSet targetIds;

    public ViewHierarchyUpdateTask(d_2 state, HashSet targetIds, JSONObject payload, long sinceMillis, int mode) {
        super(state);
        this.mode = mode;
        // Both branches copy targetIds into a new set, so later changes to the caller's set do not
        // reach this task.
        switch (mode) {
            default:
                this.targetIds = new HashSet(targetIds);
                this.payload = payload;
                this.sinceMillis = sinceMillis;
                return;
            case 1:
                this.targetIds = new HashSet(targetIds);
                this.payload = payload;
                this.sinceMillis = sinceMillis;
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        boolean unchanged;
        switch (this.mode) {
            case 0:
                return payload.toString();
            default:
                d_2 state = this.state;
                JSONObject previous = (JSONObject) state.b;
                JSONObject current = this.payload;
                // A differing payload replaces state.b, so the next task in this mode compares
                // against it; a matching one yields null.
                if (mg.b_2.e(current, previous)) {
                    unchanged = true;
                } else {
                    state.b = current;
                    unchanged = false;
                }
                return !unchanged ? current.toString() : null;
        }
    }

    @Override
    public final void onResult(String str) {
        switch (this.mode) {
            case 0: {
                jg.c_2 registry = jg.c_2.c;
                if (registry != null) {
                    // Iterates a read-only view of the registry's collection; with no registry
                    // nothing is sent, though the base cleanup still runs.
                    for (Object item : Collections.unmodifiableCollection(registry.a)) {
                        j_2 adSession = (j_2) item;
                        if (this.targetIds.contains(adSession.h)) {
                            lg.a_2 publisher = adSession.e;
                            // A publisher with d already 3 is skipped, so in this mode it gets a
                            // payload at most once; e greater than sinceMillis also skips it.
                            if (this.sinceMillis >= publisher.e && publisher.d != 3) {
                                publisher.d = 3;
                                g_2.a.a(publisher.e(), "setNativeViewHierarchy", new Object[]{str, publisher.a});
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
            }
            default:
                // A null or empty result, which covers an unchanged payload, sends nothing.
                if (!TextUtils.isEmpty(str)) {
                    jg.c_2 registry = jg.c_2.c;
                    if (registry != null) {
                        for (Object item : Collections.unmodifiableCollection(registry.a)) {
                            j_2 adSession = (j_2) item;
                            if (this.targetIds.contains(adSession.h)) {
                                lg.a_2 publisher = adSession.e;
                                // Unlike mode 0, d is not checked here, so a publisher receives
                                // every changed payload.
                                if (this.sinceMillis >= publisher.e) {
                                    publisher.d = 2;
                                    g_2.a.a(publisher.e(), "setNativeViewHierarchy", new Object[]{str, publisher.a});
                                }
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both modes route the String result to this class's onResult.
        switch (this.mode) {
            case 0:
                onResult((String) obj);
                return;
            default:
                onResult((String) obj);
                return;
        }
    }
}
