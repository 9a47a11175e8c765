// Stands in for a library's guard that is disposed once the task it wraps has run.
package app.notify

open class NotifyGuard {
    var disposed = false

    open fun dispose() {
        disposed = true
    }
}
