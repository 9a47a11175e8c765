// Stands in for a remembered once-flag as app/theme/CoroutineTask kind 1 reads it (value true after
// the first run).
package app.state

class ValueRef {
    var value: Any? = null
}
