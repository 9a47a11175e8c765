package app.component

import android.content.Context
import app.database.DatabaseModule
import app.datastore.DataStoreModule
import app.di.AppComponent2
import app.module.AppModule

/**
 * The component supplier that app.di.BaseApplication hands its component manager (kind 16): it
 * builds the singleton component over the application's context.
 */
class ComponentFactory(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = AppComponent2(AppModule(), nk.a_2(target as Context), DataStoreModule(), DatabaseModule())
}
