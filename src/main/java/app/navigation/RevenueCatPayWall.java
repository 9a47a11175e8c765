/*
 * Provides a field-free, serializable screen route used as a singleton, whose serializer is
 * created lazily once and reused.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RevenueCatPayWall {
    public static final RevenueCatPayWall INSTANCE = new RevenueCatPayWall();
    /**
     * ScreenSerializerFactory case 17 supplies the serializer. With PUBLICATION, concurrent first
     * calls may each build one, but all callers share the first.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(17));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevenueCatPayWall)) {
            return false;
        }
        // No state distinguishes instances, so any one equals any other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1582421374;
    }

    @Override
    public final String toString() {
        return "RevenueCatPayWall";
    }
}
