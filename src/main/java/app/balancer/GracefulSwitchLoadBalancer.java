/*
 * Switches between child balancers built from the factory in each incoming GracefulSwitchConfig. A
 * new child first sits in pendingBalancer while the old one keeps serving. BalancerWrapper reports
 * each child's updates back here, and updatePendingBalancer promotes the pending child once it
 * leaves CONNECTING or the current child leaves READY. The placeholder fills any empty slot. C, f,
 * q and toString all go to the pending child when there is one, and otherwise to the current one.
 */
package app.balancer;

import app.picker.CalendarWidgetUtils;

import tk.h0_2;
import tk.i0_2;
import tk.j0_2;
import tk.k0_2;
import tk.m0_2;
import tk.o1_2;

public final class GracefulSwitchLoadBalancer extends tk.c_2 {
    /**
     * Whether the current child last reported READY. It starts false, so the first child is
     * promoted as soon as it is created.
     */
    public boolean ready;
    /**
     * Latest state and picker from the pending child, published when that child is promoted.
     */
    public tk.k_2 pendingState;
    public k0_2 pendingPicker;
    public final BalancerWrapper wrapper;
    /**
     * Holds the placeholder when nothing is pending; it is compared by identity throughout.
     */
    public tk.c_2 pendingBalancer;
    public final PlaceholderLoadBalancer placeholder = new PlaceholderLoadBalancer(this);
    public tk.c_2 currentBalancer;
    /**
     * Factory that built currentBalancer, whatever the name says; updatePendingBalancer copies
     * currentFactory here on promotion.
     */
    public m0_2 pendingFactory;
    /**
     * Factory of pendingBalancer, or null when nothing is pending.
     */
    public m0_2 currentFactory;

    public GracefulSwitchLoadBalancer(BalancerWrapper balancerWrapper) {
        PlaceholderLoadBalancer placeholderLoadBalancer = this.placeholder;
        this.currentBalancer = placeholderLoadBalancer;
        this.pendingBalancer = placeholderLoadBalancer;
        this.wrapper = balancerWrapper;
    }

    @Override
    public final void C() {
        tk.c_2 delegate = this.pendingBalancer;
        if (delegate == this.placeholder) {
            delegate = this.currentBalancer;
        }
        delegate.C();
    }

    @Override
    public final void D() {
        this.pendingBalancer.D();
        this.currentBalancer.D();
    }

    /**
     * Publishes the pending child's last state and picker first, then calls D on the old current
     * child. It then moves the pending child and its factory into the current slots and empties
     * the pending ones. After this the promoted child's wrapper matches currentBalancer, so its
     * later updates take the current branch in BalancerWrapper.H.
     */
    public final void updatePendingBalancer() {
        tk.k_2 state = this.pendingState;
        k0_2 picker = this.pendingPicker;
        this.wrapper.H(state, picker);
        this.currentBalancer.D();
        this.currentBalancer = this.pendingBalancer;
        this.pendingFactory = this.currentFactory;
        this.pendingBalancer = this.placeholder;
        this.currentFactory = null;
    }

    @Override
    public final o1_2 f(j0_2 addresses) {
        GracefulSwitchConfig config = (GracefulSwitchConfig) addresses.c;
        m0_2 factory = config.childFactory;
        CalendarWidgetUtils.checkNotNullMessage(factory, "newBalancerFactory");
        // A factory equal to the pending one changes nothing. Otherwise any pending child gets D
        // and is dropped. A new child is built only if the factory also differs from the current
        // one's, so switching back to the current factory just cancels the pending switch.
        if (!factory.equals(this.currentFactory)) {
            PlaceholderLoadBalancer placeholderLoadBalancer = this.placeholder;
            if (this.pendingBalancer != placeholderLoadBalancer) {
                this.pendingBalancer.D();
                this.pendingBalancer = placeholderLoadBalancer;
                this.currentFactory = null;
            }
            // A new pending child starts as CONNECTING, with an h0_2 picker over i0_2.e, until it
            // reports.
            this.pendingState = tk.k_2.CONNECTING;
            this.pendingPicker = new h0_2(i0_2.e);
            if (!factory.equals(this.pendingFactory)) {
                // The wrapper is created before the child so the factory can receive it; the child
                // is stored into it afterwards.
                BalancerWrapper balancerWrapper = new BalancerWrapper(this);
                tk.c_2 child = factory.b(balancerWrapper);
                balancerWrapper.current = child;
                this.pendingBalancer = child;
                this.currentFactory = factory;
                // While the current child is not READY, as on the first config, the new child is
                // promoted right away.
                if (!this.ready) {
                    updatePendingBalancer();
                }
            }
        }
        tk.c_2 delegate = this.pendingBalancer;
        if (delegate == this.placeholder) {
            delegate = this.currentBalancer;
        }
        tk.a_2 emptyAttributes = tk.a_2.b;
        // The child receives the first two address fields, with its own childConfig in place of
        // the GracefulSwitchConfig.
        return delegate.f(new j0_2(addresses.a, addresses.b, config.childConfig));
    }

    @Override
    public final void q(o1_2 error) {
        tk.c_2 delegate = this.pendingBalancer;
        if (delegate == this.placeholder) {
            delegate = this.currentBalancer;
        }
        delegate.q(error);
    }

    @Override
    public final String toString() {
        a9.b_2 toStringHelper = ud.i_2.Q(this);
        tk.c_2 delegate = this.pendingBalancer;
        if (delegate == this.placeholder) {
            delegate = this.currentBalancer;
        }
        toStringHelper.a(delegate, "delegate");
        return toStringHelper.toString();
    }
}
