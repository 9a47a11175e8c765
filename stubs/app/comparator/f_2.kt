// The Open Measurement SDK's queue of view-hierarchy tasks under the shrunk name
// app.comparator.f_2, as app/bridge's tasks report to it when one ends: d the running task, g
// starts the next one. The SDK's tree walker, which fills the queue, is not here, so g finds none.
package app.comparator

class f_2 {
    @JvmField
    var d: Any? = null

    fun g() {}
}
