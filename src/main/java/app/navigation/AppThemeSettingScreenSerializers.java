/*
 * Returns the shared ArticleDetailScreenSerializer singleton on every serializer() call.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class AppThemeSettingScreenSerializers {
    public final KSerializer serializer() {
        return ArticleDetailScreenSerializer.INSTANCE;
    }
}
