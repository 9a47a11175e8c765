/*
 * A coroutine context element whose B() is fixed at 1.0f. Fold applies the operation once to this
 * element, and get, minusKey and plus delegate to un.g_2 helpers.
 */
package app.calendar.lambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitDensity implements c2.y_2 {

    @Override
    public final float B() {
        return 1.0f;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return un.g_2.s(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return un.g_2.B(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return un.g_2.G(this, context);
    }
}
