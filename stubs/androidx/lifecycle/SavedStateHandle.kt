// Stands in for lifecycle-viewmodel-savedstate's SavedStateHandle: a key-value map handed to a
// view model, filled from the owner's default arguments, with flows and live data per key.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val regular = LinkedHashMap<String, Any?>(initialState)
    private val flows = HashMap<String, MutableStateFlow<Any?>>()
    private val liveDatas = HashMap<String, MutableLiveData<Any?>>()

    operator fun contains(key: String): Boolean = regular.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = regular[key] as T?

    operator fun <T> set(key: String, value: T?) {
        regular[key] = value
        flows[key]?.value = value
        liveDatas[key]?.setValue(value)
    }

    fun <T> remove(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        val old = regular.remove(key) as T?
        flows.remove(key)
        liveDatas.remove(key)
        return old
    }

    fun keys(): Set<String> = regular.keys.toSet()

    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(key: String, initialValue: T): StateFlow<T> {
        val flow = flows.getOrPut(key) {
            if (!regular.containsKey(key)) regular[key] = initialValue
            MutableStateFlow(regular[key])
        }
        return flow.asStateFlow() as StateFlow<T>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getLiveData(key: String): MutableLiveData<T> =
        liveDatas.getOrPut(key) { if (regular.containsKey(key)) MutableLiveData(regular[key]) else MutableLiveData() } as MutableLiveData<T>

    companion object {
        /** The handle for an owner's arguments: one entry per key of the bundle. */
        @JvmStatic
        fun createHandle(defaultState: Bundle?): SavedStateHandle {
            if (defaultState == null) return SavedStateHandle()
            val state = LinkedHashMap<String, Any?>()
            @Suppress("DEPRECATION")
            for (key in defaultState.keySet()) state[key] = defaultState.get(key)
            return SavedStateHandle(state)
        }
    }
}

/** The view model that keeps an owner's saved state handles (x0_2.g finds it); nothing asks it for one yet. */
class SavedStateHandlesVM : ViewModel()

/** The default arguments of the owner (an activity's intent extras, a back stack entry's arguments). */
@JvmField
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}

fun CreationExtras.createSavedStateHandle(): SavedStateHandle = SavedStateHandle.createHandle(this[DEFAULT_ARGS_KEY])
