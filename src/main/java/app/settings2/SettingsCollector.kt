package app.settings2

import android.os.Build
import android.util.Log

import app.badge.SettingKeys
import app.core.MutableState2
import app.core2.TaskScope
import app.coroutine.CollectorItem
import app.coroutine.StreamItem
import app.datastore.MutablePrefs
import app.paging.PagingEvent
import app.render.ComposableRenderer

import timber.log.Timber

object SettingsCollector {

    val isNotStart: suspend (MutableState2) -> Boolean = { state ->
        state != MutableState2.START
    }

    val isShutDown: suspend (TaskScope) -> Boolean = { lifecycle ->
        lifecycle == TaskScope.ShutDown
    }

    val isNotCollector: suspend (StreamItem) -> Boolean = { level ->
        level !is CollectorItem
    }

    val isNotNull: suspend (ComposableRenderer?) -> Boolean = { onBackPressedCallback ->
        onBackPressedCallback != null
    }

    /**
     * Logs only when the Paging tag is loggable at VERBOSE, so the message string is not built
     * otherwise.
     */
    val logSent: suspend (PagingEvent) -> Unit = { sent ->
        if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
            Log.v("Paging", "Sent $sent", null)
        }
    }

    /**
     * The tag is set on the shared logger before each message.
     */
    val logNightTheme: suspend (Boolean?) -> Unit = { isNightTheme ->
        val logger = Timber.Forest
        logger.tag("SettingsFragment")
        logger.d("repeatOnLifecycle: isNightTheme: $isNightTheme")
    }

    /**
     * Stores false, so the first-launch key reads false from then on.
     */
    val setFirstLaunch: suspend (MutablePrefs) -> Unit = { preferences ->
        preferences.set(SettingKeys.firstLaunchKey, false)
    }

}
