// Stand-in for Compose's snapshot state (State, MutableState, mutableStateOf and the typed
// variants): a value holder whose writes make every live composition run again.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue

    /** floatValue under its shrunk name. */
    fun j(): Float = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) {
            floatValue = v
        }
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a == b
}

fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a === b
}

fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = false
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> = p1.i1_2(value, policy)

private class IntStateImpl(value: Int) : MutableIntState, app.core2.f1 {
    override var intValue: Int = value
        set(v) {
            if (field != v) {
                field = v
                Snapshot.notifyWrite()
            }
        }
}

private class FloatStateImpl(value: Float) : MutableFloatState {
    override var floatValue: Float = value
        set(v) {
            if (field != v) {
                field = v
                Snapshot.notifyWrite()
            }
        }
}

private class LongStateImpl(value: Long) : MutableLongState {
    override var longValue: Long = value
        set(v) {
            if (field != v) {
                field = v
                Snapshot.notifyWrite()
            }
        }
    override var value: Long
        get() = longValue
        set(v) {
            longValue = v
        }
}

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().apply { addAll(elements) }

/** Where state writes are reported; the host recomposes its content after one. */
object Snapshot {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    /**
     * Listeners run at once on the writing thread, once for each write. In Compose, writes to
     * global state are reported later in batches, when snapshot changes are applied.
     */
    fun notifyWrite() {
        listeners.forEach { it() }
    }

    fun addWriteListener(listener: () -> Unit) {
        listeners += listener
    }

    fun removeWriteListener(listener: () -> Unit) {
        listeners -= listener
    }
}

/** A state computed from others; nothing is cached, so each read computes it again. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}
