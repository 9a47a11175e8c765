package app.ui;

import app.event.ui.o2_2;

import app.event.ui.p2_2;

/**
 * The constructor's argument order sets kind: (drawerState, scope) gives 1 and (scope,
 * drawerState) gives 0.
 */
public final class FlowCollectorAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final o2_2 dataStore;
    public final lm.z_2 scope;

    public FlowCollectorAction(final o2_2 drawerState, final lm.z_2 scope) {
        this.kind = 1;
        this.dataStore = drawerState;
        this.scope = scope;
    }

    public FlowCollectorAction(lm.z_2 scope, o2_2 drawerState) {
        this.kind = 0;
        this.scope = scope;
        this.dataStore = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Always launches FlowCollectorTask 0 and returns Unit.
            case 0 -> {
                lm.c0_2.A(this.scope, null, null, new FlowCollectorTask(this.dataStore, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                final o2_2 dataStore = this.dataStore;
                // Only launch when the state may change to Closed.
                if ((Boolean) dataStore.a.invoke(p2_2.Closed)) {
                    lm.c0_2.A(this.scope, null, null, new FlowCollectorTask(dataStore, null, 2), 3);
                }
                // TRUE is returned whether or not the task was launched.
                return Boolean.TRUE;
            }
        }
    }
}
