/*
 * Serializable route that carries a single int id. Equality, hashing and text depend on that id
 * alone, and serialization goes through ZodiacHoroscopeDetailScreenRouteSerializer, reached via
 * the Companion field.
 */
package app.navigation;

import app.text.Strings;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ZodiacHoroscopeDetailScreen {
    public static final ZodiacHoroscopeDetailScreenSerializers Companion = new ZodiacHoroscopeDetailScreenSerializers();
    public final int id;

    // Used by deserialization; bit 0 of seen marks the id as present.
    public ZodiacHoroscopeDetailScreen(int seen, int id) {
        // Bit 0 must be set for the id to count as present. For example, seen=1 or seen=3 passes,
        // while seen=0 or seen=2 reports the id as a missing field.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ZodiacHoroscopeDetailScreenRouteSerializer.INSTANCE.getDescriptor());
            // Ends this branch so that a missing id never yields a constructed object.
            throw null;
        }
        this.id = id;
    }

    public ZodiacHoroscopeDetailScreen(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZodiacHoroscopeDetailScreen)) {
            return false;
        }
        return this.id == ((ZodiacHoroscopeDetailScreen) other).id;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 7 hashes to 7 and equal ids always give
        // equal hashes.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.id, "ZodiacHoroscopeDetailScreen(id=", ")");
    }
}
