package app.calendar.lambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * DragHandler whose drag runs an a0.c_2 built from this handler and the block inside
 * coroutineScope. It returns the suspension marker while that work is pending and Unit once it is
 * done; channel, onDrag and dragMutex are fixed at construction.
 */
public final class DraggableScopeImpl implements DragHandler {

    public final c0.a1_2 channel;
    public final b1.l onDrag;
    public final a0.x1_2 dragMutex;

    public DraggableScopeImpl(c0.a1_2 channel) {
        this.channel = channel;
        this.onDrag = new b1.l(this, 1);
        this.dragMutex = new a0.x1_2();
    }

    @Override
    public final Object drag(a0.h_2 block, c0.y0_2 completion) {
        a0.s1_2 dispatcherType = a0.s1_2.Default;
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new a0.c_2(this, block, null), completion);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }
}
