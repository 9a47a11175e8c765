/*
 * Fills an empty child slot in GracefulSwitchLoadBalancer. D does nothing, and f throws because
 * the switcher must route address updates to a real child. q reports TRANSIENT_FAILURE to the
 * owner's outer wrapper with a picker built from the error.
 */
package app.balancer;

import tk.h0_2;
import tk.i0_2;
import tk.j0_2;
import tk.o1_2;

public final class PlaceholderLoadBalancer extends tk.c_2 {
    public final GracefulSwitchLoadBalancer owner;

    public PlaceholderLoadBalancer(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.owner = gracefulSwitchLoadBalancer;
    }

    @Override
    public final void D() {
    }

    @Override
    public final o1_2 f(j0_2 addresses) {
        throw new AssertionError("real LB is called instead");
    }

    @Override
    public final void q(o1_2 error) {
        this.owner.wrapper.H(tk.k_2.TRANSIENT_FAILURE, new h0_2(i0_2.a(error)));
    }
}
