/*
 * Forwards each tk.c_2 call it overrides to the object returned by delegate(), which subclasses
 * supply and may compute anew on every call.
 */
package app.balancer;

import java.util.concurrent.ScheduledExecutorService;

import app.core2.w1_2;

import tk.k0_2;
import tk.t1_2;

public abstract class DelegatingLoadBalancer extends tk.c_2 {
    /**
     * H and i are left non-final so subclasses can intercept them, as BalancerWrapper does; the
     * other forwarders are final.
     */
    @Override
    public void H(tk.k_2 state, k0_2 picker) {
        delegate().H(state, picker);
    }

    @Override
    public tk.c_2 i(w1_2 args) {
        return delegate().i(args);
    }

    @Override
    public final void B() {
        delegate().B();
    }

    @Override
    public final tk.c_2 l() {
        return delegate().l();
    }

    @Override
    public final ScheduledExecutorService n() {
        return delegate().n();
    }

    @Override
    public final t1_2 p() {
        return delegate().p();
    }

    public abstract tk.c_2 delegate();

    /**
     * Prints the delegate, calling delegate() once more to get it.
     */
    @Override
    public final String toString() {
        a9.b_2 toStringHelper = ud.i_2.Q(this);
        toStringHelper.a(delegate(), "delegate");
        return toStringHelper.toString();
    }
}
