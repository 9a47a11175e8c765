/*
 * Holds suspend lambdas stored as values, so callers can pass them as predicates or actions over
 * flows. The four predicates each test one condition on a library state, and two actions write log
 * lines. The last action makes one preference change inside an edit block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.settings2

import android.os.Build
import android.util.Log

import app.badge.SettingKeys
// The library types these merged lambdas were written for: kotlinx's SharingCommand, Compose's
// Recomposer state, DataStore's states, Paging's page event and the preferences inside an edit.
import kotlinx.coroutines.flow.SharingCommand as MutableState2
import androidx.compose.runtime.Recomposer.State as TaskScope
import androidx.datastore.core.Final as CollectorItem
import androidx.datastore.core.State as StreamItem
import androidx.datastore.preferences.core.MutablePreferences as MutablePrefs
import app.settings.ComposableRenderer

import timber.log.Timber

private typealias PagingEvent = androidx.paging.PageEvent<*>

object SettingsCollector {

    val isNotStart: suspend (MutableState2) -> Boolean = { state ->
        state != MutableState2.START
    }

    val isShutDown: suspend (TaskScope) -> Boolean = { lifecycle ->
        lifecycle == TaskScope.ShutDown
    }

    // True for every state that is not a `Final`.
    val isNotCollector: suspend (StreamItem) -> Boolean = { level ->
        level !is CollectorItem
    }

    val isNotNull: suspend (ComposableRenderer?) -> Boolean = { onBackPressedCallback ->
        onBackPressedCallback != null
    }

    val logSent: suspend (PagingEvent) -> Unit = { sent ->
        if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
            Log.v("Paging", "Sent $sent", null)
        }
    }

    val logNightTheme: suspend (Boolean?) -> Unit = { isNightTheme ->
        val logger = Timber.Forest
        logger.tag("SettingsFragment")
        logger.d("repeatOnLifecycle: isNightTheme: $isNightTheme")
    }

    // Marks the first launch as done by storing false under the first-launch key.
    val setFirstLaunch: suspend (MutablePrefs) -> Unit = { preferences ->
        preferences.set(SettingKeys.firstLaunchKey, false)
    }

}
