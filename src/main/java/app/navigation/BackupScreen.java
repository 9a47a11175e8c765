/*
 * Represents a stateless screen route as a serializable singleton, creating its serializer only
 * when first requested.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BackupScreen {
    public static final BackupScreen INSTANCE = new BackupScreen();
    /**
     * ScreenSerializerFactory case 3 supplies the serializer. In PUBLICATION mode racing threads
     * may both run it, and all of them see the first stored result.
     */
    public static final Object $cachedSerializer$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(3));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupScreen)) {
            return false;
        }
        // The class has no fields, so every instance compares equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -229560540;
    }

    @Override
    public final String toString() {
        return "BackupScreen";
    }
}
