/*
 * Receives subchannel state updates and routes them by id_. Kind 0 sends each update to a wrapped
 * listener and then to a ListenerHolder's listener. Kind 1 records it on a TrackedSubchannel and
 * forwards it unless the subchannel is ejected. Kind 2 feeds a health status into an n3_2. Any
 * other value turns the update into a picker for an r3_2 and publishes both through that object's
 * helper.
 */
package app.balancer;

import java.util.logging.Level;

import tk.i0_2;
import tk.k0_2;
import tk.l0_2;

import vk.m3_2;
import vk.n3_2;
import vk.p3_2;
import vk.q3_2;
import vk.r3_2;

public final class StateListener implements l0_2 {
    // Selects the kind of owner whose state updates are handled.
    public final int id_;
    public final Object owner;
    public Object subchannelState;

    /**
     * Generic constructor taking id_ explicitly; the second argument is the owner, and the third
     * is the listener or subchannel that id_ uses.
     */
    public StateListener(int i, Object obj, Object obj2) {
        this.id_ = i;
        this.owner = obj;
        this.subchannelState = obj2;
    }

    /**
     * subchannelState stays null here and must be assigned before a() runs, since case 2 casts and
     * reads it.
     */
    public StateListener(n3_2 healthBalancer) {
        this.id_ = 2;
        this.owner = healthBalancer;
    }

    @Override
    public final void a(tk.l stateInfo) {
        switch (this.id_) {
            case 0:
                ((l0_2) this.subchannelState).a(stateInfo);
                ((ListenerHolder) this.owner).listener.a(stateInfo);
                break;
            case 1:
                TrackedSubchannel trackedSubchannel = (TrackedSubchannel) this.owner;
                // The state is recorded even while ejected; only forwarding is suppressed.
                trackedSubchannel.lastState = stateInfo;
                if (!trackedSubchannel.ejected) {
                    ((l0_2) this.subchannelState).a(stateInfo);
                }
                break;
            case 2:
                n3_2 healthBalancer = (n3_2) this.owner;
                q.a_2 index = healthBalancer.m;
                // When s is set, the status is only logged as a warning and then dropped.
                if (healthBalancer.s) {
                    n3_2.x.log(Level.WARNING, "Ignoring health status {0} for subchannel {1} as this is not under a petiole policy", new Object[]{stateInfo, ((m3_2) this.subchannelState).a});
                } else {
                    n3_2.x.log(Level.FINE, "Received health status {0} for subchannel {1}", new Object[]{stateInfo, ((m3_2) this.subchannelState).a});
                    ((m3_2) this.subchannelState).d = stateInfo;
                    // The status is stored on this entry. L runs only when index.k() holds and the
                    // entry at index.h() in l_2 is this very object, compared by identity.
                    if (index.k() && (m3_2) this.subchannelState == healthBalancer.l_2.get(index.h())) {
                        healthBalancer.L((m3_2) this.subchannelState);
                    }
                }
                break;
            default:
                r3_2 pickFirst = (r3_2) this.owner;
                tk.c_2 helper = pickFirst.j;
                tk.c_2 subchannel = (tk.c_2) this.subchannelState;
                tk.k_2 newState = stateInfo.a;
                tk.k_2 shutdown = tk.k_2.SHUTDOWN;
                // SHUTDOWN updates are dropped without touching the recorded state l.
                if (newState == shutdown) {
                    return;
                }
                tk.k_2 idle = tk.k_2.IDLE;
                tk.k_2 transientFailure = tk.k_2.TRANSIENT_FAILURE;
                // TRANSIENT_FAILURE and IDLE both call B on the helper before any further
                // filtering.
                if (newState == transientFailure || newState == idle) {
                    helper.B();
                }
                tk.k_2 previousState = pickFirst.l;
                // After TRANSIENT_FAILURE, a CONNECTING update is ignored and l keeps
                // TRANSIENT_FAILURE, so no new picker is published. An IDLE update calls C instead
                // of publishing.
                if (previousState == transientFailure && newState == tk.k_2.CONNECTING) {
                    return;
                }
                if (previousState == transientFailure && newState == idle) {
                    pickFirst.C();
                    return;
                }
                // Each of the ordinals 0 to 3 builds its own picker. Any other ordinal throws, and
                // SHUTDOWN never gets here.
                int ordinal = newState.ordinal();
                k0_2 picker;
                if (ordinal == 0) {
                    picker = new p3_2(i0_2.e);
                } else if (ordinal == 1) {
                    picker = new p3_2(i0_2.b(subchannel, null));
                } else if (ordinal == 2) {
                    picker = new p3_2(i0_2.a(stateInfo.b));
                } else if (ordinal == 3) {
                    picker = new q3_2(pickFirst);
                } else {
                    throw new IllegalArgumentException("Unsupported state:" + newState);
                }
                // l records the published state, which the TRANSIENT_FAILURE checks above read on
                // the next update.
                pickFirst.l = newState;
                helper.H(newState, picker);
                return;
        }
    }
}
