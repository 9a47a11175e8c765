/*
 * Defines a stateless screen route reached via INSTANCE, serializable, whose serializer is built
 * lazily and then cached.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MemorableDaysScreen {
    public static final MemorableDaysScreen INSTANCE = new MemorableDaysScreen();
    /**
     * ScreenSerializerFactory case 12 builds the serializer on first access. PUBLICATION keeps the
     * first result if several threads race to build it.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(12));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemorableDaysScreen)) {
            return false;
        }
        // All instances are equal because the class carries no state.
        return true;
    }

    @Override
    public final int hashCode() {
        return -309127681;
    }

    @Override
    public final String toString() {
        return "MemorableDaysScreen";
    }
}
