package app.theme

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The whole asset [name] as UTF-8 text, read off the main thread as SuspendTask kind 19 reads it. */
suspend fun Context.readAsset(name: String): String = withContext(Dispatchers.IO) {
    assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
