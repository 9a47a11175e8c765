/*
 * Wraps a drawer state and a coroutine scope into a no-argument callback that launches
 * FlowCollectorTask on the scope. The constructor's parameter order picks the kind: (drawerState,
 * scope) gives kind 1, and (scope, drawerState) gives kind 0.
 */
package app.ui;

import app.event.ui.o2_2;

import j1.p2_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FlowCollectorAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final o2_2 dataStore;
    public final kotlinx.coroutines.CoroutineScope scope;

    public FlowCollectorAction(final o2_2 drawerState, final kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 1;
        this.dataStore = drawerState;
        this.scope = scope;
    }

    public FlowCollectorAction(kotlinx.coroutines.CoroutineScope scope, o2_2 drawerState) {
        this.kind = 0;
        this.scope = scope;
        this.dataStore = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // Kind 0 launches FlowCollectorTask with mode 0 unconditionally and returns Unit.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this.dataStore, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                final o2_2 dataStore = this.dataStore;
                // Only launch when the state may change to Closed.
                if ((Boolean) dataStore.a.invoke(p2_2.Closed)) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(dataStore, null, 2));
                }
                // Kind 1 returns Boolean.TRUE whether or not the launch happened, so its callers
                // receive a Boolean instead of Unit.
                return Boolean.TRUE;
            }
        }
    }
}
