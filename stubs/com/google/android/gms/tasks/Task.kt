// Stands in for Play services' Task: the result of an asynchronous call, success or failure.
// The stand-ins that hand one out finish it on the spot; listeners run on the main thread, where
// Play services delivers them by default.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    // As in Play services, reading the result of a failed task throws.
    val result: T
        get() {
            if (exception != null) throw RuntimeExecutionException(exception)
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = post { listener.onComplete(this) }

    /** The activity-scoped form; the stand-in's tasks finish at once, so the activity only names the caller. */
    fun addOnCompleteListener(@Suppress("UNUSED_PARAMETER") activity: android.app.Activity, listener: OnCompleteListener<T>): Task<T> =
        addOnCompleteListener(listener)

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        post { if (isSuccessful) listener.onSuccess(result) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        post { exception?.let { listener.onFailure(it) } }

    private fun post(block: () -> Unit): Task<T> {
        Handler(Looper.getMainLooper()).post(block)
        return this
    }

    companion object {
        fun <T> succeeded(value: T) = Task(value, null)

        fun <T> failed(exception: Exception) = Task<T>(null, exception)
    }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
