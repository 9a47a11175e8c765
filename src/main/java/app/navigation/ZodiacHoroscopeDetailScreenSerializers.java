/*
 * Returns the single ZodiacHoroscopeDetailScreenRouteSerializer instance, which
 * ZodiacHoroscopeDetailScreen exposes through its Companion field.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ZodiacHoroscopeDetailScreenSerializers {
    public final KSerializer serializer() {
        return ZodiacHoroscopeDetailScreenRouteSerializer.INSTANCE;
    }
}
