/*
 * Returns the shared CurrencyExchangeDetailScreenRouteSerializer singleton from every serializer()
 * call, creating nothing new.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class DetailScreenSerializers {
    public final KSerializer serializer() {
        return CurrencyExchangeDetailScreenRouteSerializer.INSTANCE;
    }
}
