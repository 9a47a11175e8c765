/*
 * Declares a field-free, serializable screen route used through its INSTANCE singleton; its
 * serializer is created on first use and then reused.
 */
package app.navigation;

import app.lambdas.IndexedLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddEventScreen {
    public static final AddEventScreen INSTANCE = new AddEventScreen();
    /**
     * The serializer comes from IndexedLambda(29) on first access. PUBLICATION mode lets racing
     * threads each run it, but every caller receives the first stored result.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(29));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddEventScreen)) {
            return false;
        }
        // The class has no fields, so any other instance also equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1385307419;
    }

    @Override
    public final String toString() {
        return "AddEventScreen";
    }
}
