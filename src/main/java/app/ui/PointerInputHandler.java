/*
 * Pointer-input handler that hands f3_2.d its scope, a DispatchFunction kind 2 over startState and
 * endState, and a PointerInputCoroutine over uiState and the three drag callbacks.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.calendar.CalendarDay;

import app.background.DispatchFunction;

import app.calendar.lambda.f3_2;

import app.core2.a1_2;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final a1_2 startState;
    public final a1_2 endState;
    public final CalendarDay uiState;
    public final kotlin.jvm.functions.Function1 onDragStart;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlin.jvm.functions.Function1 onDragEnd;

    public PointerInputHandler(a1_2 startState, a1_2 endState, CalendarDay uiState, kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function1 onDragEnd) {
        this.startState = startState;
        this.endState = endState;
        this.uiState = uiState;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(v2.x_2 scope, kotlin.coroutines.Continuation continuation) {
        // The PointerInputCoroutine is built with a null continuation; its invoke makes a copy
        // with the real one. By position, onDrag fills its onEnd slot (ordinal 2) and onDragEnd
        // its onPress slot (any other ordinal).
        Object result = f3_2.d(scope, new DispatchFunction(scope, startState, endState, 2), new PointerInputCoroutine(uiState, onDragStart, onDrag, onDragEnd, null), null, continuation, 9);
        // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends; any other result
        // is replaced with Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
