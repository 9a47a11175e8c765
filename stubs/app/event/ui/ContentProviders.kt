// The composable that app/event/ui/ListSaverLambda mode 0 restarts, which provides its content:
// the stand-in composes the content with the composer.
package app.event.ui

import app.core2.Composer

object ContentProviders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provide(content: Any, composer: Composer, changed: Int) {
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
