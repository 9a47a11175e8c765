/*
 * Scroll state driven by an onDelta function: e feeds pixels straight to onDelta, while
 * deltaMapper also updates canScrollBackward and canScrollForward from the returned amount. All
 * three Boolean state holders start false, a() reads canScroll, and d runs the block inside
 * coroutineScope through an a0.h_2 built with the dispatcher type.
 */
package app.calendar.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableDragState implements c0.o2_2 {

    public final Function1 onDelta;
    public final StateTrackingMapper deltaMapper;
    public final a0.x1_2 dragMutex;
    public final p1.i1_2 canScroll;
    public final p1.i1_2 canScrollBackward;
    public final p1.i1_2 canScrollForward;

    public ScrollableDragState(Function1 onDelta) {
        this.onDelta = onDelta;
        this.deltaMapper = new StateTrackingMapper(this);
        this.dragMutex = new a0.x1_2();
        Boolean bool = Boolean.FALSE;
        this.canScroll = p1.b_2.u(bool);
        this.canScrollBackward = p1.b_2.u(bool);
        this.canScrollForward = p1.b_2.u(bool);
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.canScroll.getValue()).booleanValue();
    }

    @Override
    public final Object d(a0.s1_2 dispatcherType, Function2 block, Continuation continuation) {
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new a0.h_2(this, dispatcherType, block, null, 13), continuation);
        // The suspension marker is passed back unchanged so the caller can suspend; any completed
        // value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float e(float pixels) {
        // onDelta must return a Number, and e returns it as a float; for example, e(15f) returns
        // 12f when onDelta gives 12f.
        return ((Number) this.onDelta.invoke(Float.valueOf(pixels))).floatValue();
    }
}
