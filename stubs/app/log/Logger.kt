// Stands in for Firestore's internal logger: a debug line is the format filled with the
// arguments, written at debug level under the tag (the count is the shrunk call's argument count).
package app.log

import timber.log.Timber

object Logger {
    @JvmStatic
    fun debug(tag: String, format: String, count: Int, vararg args: Any?) {
        Timber.tag(tag).d(String.format(format, *args))
    }
}
