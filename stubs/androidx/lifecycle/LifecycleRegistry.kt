// Stands in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry (not served; Lifecycle
// itself comes from the served lifecycle-common): keeps a state, moves it on events and brings
// every observer through the events between its own state and the current one, in order.
package androidx.lifecycle

class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {
    private val owner = java.lang.ref.WeakReference(provider)

    private class Entry(var state: State, val observer: LifecycleEventObserver)

    // Insertion order is the dispatch order, as in the library.
    private val observers = LinkedHashMap<LifecycleObserver, Entry>()

    private var state = State.INITIALIZED

    override val currentState: State
        get() = state

    fun setCurrentState(next: State) = moveTo(next)

    fun handleLifecycleEvent(event: Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val initial = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        val entry = Entry(initial, Lifecycling.lifecycleEventObserver(observer))
        observers[observer] = entry
        sync(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun moveTo(next: State) {
        if (state == next) return
        check(!(state == State.INITIALIZED && next == State.DESTROYED)) {
            "State must be at least CREATED to move to DESTROYED"
        }
        state = next
        // A copy, so observers may add or remove observers while being told.
        for (entry in observers.values.toList()) sync(entry)
    }

    private fun sync(entry: Entry) {
        val lifecycleOwner = owner.get() ?: return
        while (entry.state < state && observers.containsValue(entry)) {
            val event = Event.upFrom(entry.state) ?: break
            entry.state = event.targetState
            entry.observer.onStateChanged(lifecycleOwner, event)
        }
        while (entry.state > state && observers.containsValue(entry)) {
            val event = Event.downFrom(entry.state) ?: break
            entry.state = event.targetState
            entry.observer.onStateChanged(lifecycleOwner, event)
        }
    }
}
