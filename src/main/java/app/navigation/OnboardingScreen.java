/*
 * Represents a field-free screen route as a serializable singleton, creating its serializer lazily
 * and caching it.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OnboardingScreen {
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();
    /**
     * The first serializer() call runs ScreenSerializerFactory case 15. Under PUBLICATION, racing
     * threads may repeat the build, but the first result is kept for all.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(15));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingScreen)) {
            return false;
        }
        // With no state, every OnboardingScreen equals every other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -999920195;
    }

    @Override
    public final String toString() {
        return "OnboardingScreen";
    }
}
