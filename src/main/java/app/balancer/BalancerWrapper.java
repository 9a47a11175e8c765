/*
 * Wraps one of three owners and adapts calls on a tk.c_2 helper to it, choosing the behaviour by
 * id_. For a graceful switch it filters a child's state updates so only the current or pending
 * child can publish, and it decides when the pending child takes over. For address tracking it
 * wraps pickers in k3_2 and registers each new TrackedSubchannel with the tracker for its single
 * address. For a child balancer state it records the state and asks the parent round robin to
 * recompute. Calls this class does not override fall through DelegatingLoadBalancer to whatever
 * delegate() returns for the id_.
 */
package app.balancer;

import java.util.HashMap;
import java.util.List;

import app.picker.CalendarWidgetUtils;

import app.core2.w1_2;

import tk.k0_2;

import vk.k3_2;

public final class BalancerWrapper extends DelegatingLoadBalancer {
    // Selects the kind of owner: 0 graceful switch, 1 address tracking, 2 child balancer state.
    public final int id_;
    /**
     * The object id_ was chosen for; every method casts it back to the type its constructor
     * stored, so id_ and owner must stay paired.
     */
    public final Object owner;
    /**
     * For id_ 0 this is the child balancer whose updates the wrapper carries. For 1 it is the
     * WrappedHelper, and for 2 it is the same ChildBalancerState as owner.
     */
    public Object current;

    /**
     * The child field stays null here; GracefulSwitchLoadBalancer.f assigns it once the factory
     * has built the child.
     */
    public BalancerWrapper(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.id_ = 0;
        this.owner = gracefulSwitchLoadBalancer;
    }

    public BalancerWrapper(AddressTrackingBalancer addressTrackingBalancer, tk.c_2 helper) {
        this.id_ = 1;
        this.owner = addressTrackingBalancer;
        this.current = new WrappedHelper(helper);
    }

    public BalancerWrapper(ChildBalancerState childState) {
        this.id_ = 2;
        this.owner = childState;
        this.current = childState;
    }

    @Override
    public final void H(tk.k_2 state, k0_2 picker) {
        switch (this.id_) {
            case 0:
                GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer = (GracefulSwitchLoadBalancer) this.owner;
                // Updates from the pending child are held in pendingState and pendingPicker. Any
                // state other than CONNECTING promotes the pending child at once, publishing what
                // was just recorded.
                if (this.current == gracefulSwitchLoadBalancer.pendingBalancer) {
                    // Passes the switcher's ready flag to the state check with this message,
                    // before the pending update is stored.
                    CalendarWidgetUtils.checkStateMessage("there's pending lb while current lb has been out of READY", gracefulSwitchLoadBalancer.ready);
                    gracefulSwitchLoadBalancer.pendingState = state;
                    gracefulSwitchLoadBalancer.pendingPicker = picker;
                    if (state != tk.k_2.CONNECTING) {
                        gracefulSwitchLoadBalancer.updatePendingBalancer();
                    }
                } else if (this.current == gracefulSwitchLoadBalancer.currentBalancer) {
                    // Reached only for the current child, and the ready flag follows this update.
                    // While READY, or when no pending child exists, the update goes straight to
                    // the outer wrapper; otherwise leaving READY hands over to the pending child.
                    // A child that is neither pending nor current, such as one already replaced,
                    // is ignored.
                    gracefulSwitchLoadBalancer.ready = state == tk.k_2.READY;
                    if (gracefulSwitchLoadBalancer.ready || gracefulSwitchLoadBalancer.pendingBalancer == gracefulSwitchLoadBalancer.placeholder) {
                        gracefulSwitchLoadBalancer.wrapper.H(state, picker);
                    } else {
                        gracefulSwitchLoadBalancer.updatePendingBalancer();
                    }
                }
                break;
            case 1:
                ((WrappedHelper) this.current).H(state, new k3_2(picker));
                break;
            default:
                // A SHUTDOWN child keeps its state. Otherwise the new state and picker are stored
                // and the parent recomputes its overall state, unless it is in the middle of
                // resolving addresses.
                ChildBalancerState childState = (ChildBalancerState) this.current;
                if (childState.state != tk.k_2.SHUTDOWN) {
                    childState.state = state;
                    childState.picker = picker;
                    RoundRobinBalancer parent = childState.parent;
                    if (!parent.resolvingAddresses) {
                        parent.updateOverallState();
                    }
                }
                // owner and current hold the same ChildBalancerState, so this check runs even for
                // a SHUTDOWN child. An IDLE update outside address resolution calls C on its
                // balancer.
                ChildBalancerState ownerState = (ChildBalancerState) this.owner;
                if (!ownerState.container.resolvingAddresses && state == tk.k_2.IDLE) {
                    ownerState.balancer.C();
                }
                break;
        }
    }

    /**
     * Target for the forwarding calls in DelegatingLoadBalancer: the switcher's outer wrapper for
     * 0, the WrappedHelper for 1, and the round robin parent's helper for 2.
     */
    @Override
    public final tk.c_2 delegate() {
        switch (this.id_) {
            case 0:
                return ((GracefulSwitchLoadBalancer) this.owner).wrapper;
            case 1:
                return (WrappedHelper) this.current;
            default:
                return ((ChildBalancerState) this.current).parent.helper;
        }
    }

    /**
     * Only address tracking builds its own subchannel; the other kinds pass args on through the
     * delegate.
     */
    @Override
    public tk.c_2 i(w1_2 args) {
        switch (this.id_) {
            case 1:
                AddressTrackingBalancer addressTrackingBalancer = (AddressTrackingBalancer) this.owner;
                HashMap trackers = addressTrackingBalancer.trackers;
                WrappedHelper wrappedHelper = (WrappedHelper) this.current;
                TrackedSubchannel trackedSubchannel = new TrackedSubchannel(addressTrackingBalancer, args, wrappedHelper);
                List list = (List) args.b;
                // When hasSingleAddress rejects the list, the subchannel is returned without
                // joining any tracker.
                if (!AddressTrackingBalancer.hasSingleAddress(list)) {
                    return trackedSubchannel;
                }
                // The tracker is looked up by the first address of the first group. A subchannel
                // whose address has no tracker is returned unregistered. One joining a tracker
                // that already has an ejection time is ejected at once.
                if (trackers.containsKey(((tk.s_2) list.get(0)).a.get(0))) {
                    AddressTracker tracker = (AddressTracker) trackers.get(((tk.s_2) list.get(0)).a.get(0));
                    tracker.addSubchannel(trackedSubchannel);
                    if (tracker.ejectionTime != null) {
                        trackedSubchannel.eject();
                    }
                }
                return trackedSubchannel;
            default:
                return super.i(args);
        }
    }
}
