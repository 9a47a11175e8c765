// Stands in for androidx.lifecycle:lifecycle-livedata-core's LiveData, MutableLiveData and
// Observer: observers bound to an owner get values only while it is at least started and are
// dropped when it is destroyed; a new active observer gets the latest value.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

fun interface Observer<T> {
    fun onChanged(value: T)
}

abstract class LiveData<T> {
    private object NotSet

    private var data: Any? = NotSet
    private var version = -1

    private open inner class Wrapper(val observer: Observer<in T>) {
        var lastVersion = -1
        open fun active(): Boolean = true
        open fun detach() {}
    }

    private inner class BoundWrapper(val owner: LifecycleOwner, observer: Observer<in T>) : Wrapper(observer), LifecycleEventObserver {
        override fun active() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        override fun detach() = owner.lifecycle.removeObserver(this)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) removeObserver(observer) else consider(this)
        }
    }

    private val observers = LinkedHashMap<Observer<in T>, Wrapper>()

    constructor()

    constructor(value: T) {
        data = value
        version = 0
    }

    @Suppress("UNCHECKED_CAST")
    open val value: T?
        get() = if (data === NotSet) null else data as T?

    /** The value under the shrunk build's name for getValue. */
    fun d(): T? = value

    fun isInitialized(): Boolean = data !== NotSet

    protected open fun setValue(value: T) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Cannot invoke setValue on a background thread" }
        version++
        data = value
        for (wrapper in observers.values.toList()) consider(wrapper)
    }

    protected open fun postValue(value: T) {
        // Every post is set separately here; the library keeps one pending value, so posts made
        // before the main thread runs deliver only the last.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }

    open fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Repeats return silently here, even with another owner; the library throws
        // IllegalArgumentException for the same observer under a different lifecycle.
        if (observers.containsKey(observer)) return
        val wrapper = BoundWrapper(owner, observer)
        observers[observer] = wrapper
        owner.lifecycle.addObserver(wrapper)
    }

    open fun observeForever(observer: Observer<in T>) {
        if (observers.containsKey(observer)) return
        val wrapper = Wrapper(observer)
        observers[observer] = wrapper
        consider(wrapper)
    }

    open fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)?.detach()
    }

    fun hasObservers(): Boolean = observers.isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun consider(wrapper: Wrapper) {
        if (!wrapper.active() || wrapper.lastVersion >= version || data === NotSet) return
        wrapper.lastVersion = version
        wrapper.observer.onChanged(data as T)
    }
}

open class MutableLiveData<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
