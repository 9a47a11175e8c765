// Stands in for Glance's app-widget manager pieces under their shrunk names, as app/dispatch/
// SuspendTask kinds 7 and 8 reach them. f6.c_2 is the manager of a context: b the platform's
// AppWidgetManager, c the store of the widget providers that belong to the app, which f6.b_2
// replaces with the given provider class names. f6.e_2 is the remote-views service whose list
// session a starts; the app's widgets are plain RemoteViews, so nothing makes one.
package f6

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.Continuation

private val Context.providersStore by preferencesDataStore(name = "GlanceAppWidgetManager")

private val providersKey = Preferences.Key<Set<String>>("list::Providers")

class c_2(context: Context) {
    @JvmField
    val b: AppWidgetManager = AppWidgetManager.getInstance(context)

    @JvmField
    val c: Lazy<s5.g_2<Preferences>> = lazy { context.applicationContext.providersStore }
}

class b_2(
    private val providerClassNames: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val updated = preferences.toMutablePreferences()
        updated[providersKey] = providerClassNames
        return updated
    }
}

abstract class e_2 {
    abstract suspend fun startSession()

    companion object {
        @JvmStatic
        suspend fun a(service: e_2) = service.startSession()
    }
}
