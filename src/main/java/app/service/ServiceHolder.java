/*
 * Process-wide holder that lazily creates one p_2 from a Context and returns that same object on
 * every later call.
 */
package app.service;

import android.content.Context;

import d2.p_2;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE;
    public p_2 service;

    static {
        ServiceHolder serviceHolder = new ServiceHolder();
        serviceHolder.service = null;
        INSTANCE = serviceHolder;
    }

    public static p_2 getService(Context ctx) {
        p_2 service;
        ServiceHolder serviceHolder = INSTANCE;
        // Locking the single instance makes creation happen at most once even with concurrent
        // callers.
        synchronized (serviceHolder) {
            if (serviceHolder.service == null) {
                Context applicationContext = ctx.getApplicationContext();
                // The application context is preferred so the held object does not keep an
                // Activity alive; the given context is used only if it has none.
                if (applicationContext != null) {
                    ctx = applicationContext;
                }
                serviceHolder.service = new p_2(ctx);
            }
            service = serviceHolder.service;
        }
        return service;
    }
}
