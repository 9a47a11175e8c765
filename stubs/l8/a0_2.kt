// Stands in for WorkManager's Logger under its shrunk name l8.a0_2: e() is the one logger, a(tag,
// message) a debug line in the Android log, h a warning, d an error, b(tag, message, error) a debug line with its error,
// f(tag, message) an info line.
package l8

import android.util.Log

class a0_2 private constructor() {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** A warning line. */
    fun h(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** An error line with its cause. */
    fun d(tag: String, message: String, cause: Throwable) {
        Log.e(tag, message, cause)
    }

    fun b(tag: String, message: String, error: Throwable) {
        Log.d(tag, message, error)
    }

    /** An info line. */
    fun f(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        private val logger = a0_2()

        @JvmStatic
        fun e(): a0_2 = logger
    }
}
