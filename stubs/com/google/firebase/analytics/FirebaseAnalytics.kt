// Stands in for Firebase Analytics. Nothing leaves this machine: each event is written to the
// Android log under the tag FirebaseAnalytics, with its parameters.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        val shown = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" }.orEmpty()
        Log.i("FirebaseAnalytics", "$name {$shown}")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }
}

private val defaultAnalytics = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = defaultAnalytics
