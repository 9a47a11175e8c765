/*
 * Builds a draggable modifier from a bit mask of optional arguments, and remembers one
 * DraggableScopeImpl through the composer for the drag state.
 */
package app.calendar.lambda;

import androidx.compose.foundation.gestures.DraggableElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class DraggableDefaults {

    public static final GestureCoroutine onDragStarted = new GestureCoroutine(3, null, 0);
    public static final GestureCoroutine onDragStopped = new GestureCoroutine(3, null, 1);

    /**
     * Bit 4 forces enabled to true, 8 drops the interaction source, 16 clears startImmediately and
     * 128 clears reverse; for example, defaults 12 gives enabled true and a null source but keeps
     * the caller's startImmediately and reverse.
     */
    public static c2.w_2 draggable(c2.w_2 modifier, DragHandler dragHandler, c0.w1_2 orientation, boolean enabled, e0.l interactionSource, boolean startImmediately, Function3 onStop, boolean reverse, int defaults) {
        // Each set bit in defaults selects the default for one optional argument
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        e0.l mutableInteractionSource = (defaults & 8) != 0 ? null : interactionSource;
        boolean resolvedStart = (defaults & 16) != 0 ? false : startImmediately;
        boolean resolvedReverse = (defaults & 128) != 0 ? false : reverse;
        // The start callback is always the shared onDragStarted instance; only onStop comes from
        // the caller.
        return modifier.then(new DraggableElement(dragHandler, orientation, resolvedEnabled, mutableInteractionSource, resolvedStart, onDragStarted, onStop, resolvedReverse));
    }

    public static final DragHandler rememberDraggableState(Function1 function, p1.o_2 composer) {
        p1.a1_2 state = p1.b_2.x(function, composer);
        p1.s_2 composerImpl = (p1.s_2) composer;
        Object remembered = composerImpl.O();
        // Only when O() returns the p1.n_2.a marker is a new handler built and stored with l0;
        // otherwise the object from O() is returned as is.
        if (remembered == p1.n_2.a) {
            c0.a1_2 stateUpdater = new c0.a1_2(state, 0);
            DraggableScopeImpl draggableScopeImpl = new DraggableScopeImpl(stateUpdater);
            composerImpl.l0(draggableScopeImpl);
            remembered = draggableScopeImpl;
        }
        return (DragHandler) remembered;
    }
}
