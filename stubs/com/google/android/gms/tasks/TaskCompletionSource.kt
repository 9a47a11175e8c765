// Stands in for Play services' TaskCompletionSource: it is completed once, with a result or an
// exception, and keeps what it was completed with.
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    var result: T? = null
        private set
    var exception: Exception? = null
        private set
    private var complete = false

    fun setResult(value: T) {
        check(!complete) { "Task is already complete" }
        complete = true
        result = value
    }

    fun setException(e: Exception) {
        check(!complete) { "Task is already complete" }
        complete = true
        exception = e
    }
}
