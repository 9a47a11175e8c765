// Stand-in for Compose's SnapshotMutableStateImpl (obfuscated p1.i1_2, built by
// mutableStateOf): holds the value and reports a write that its policy calls a change, so that
// the compositions run again. It is also every short spelling of State and MutableState.
package p1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Snapshot
import androidx.compose.runtime.SnapshotMutationPolicy

open class i1_2<T>(value: T, val policy: SnapshotMutationPolicy<T>) :
    MutableState<T>, a1_2<T>, p2_2<T>, app.core2.a1_2<T>, app.core2.p2_2<T>, app.core2.i1_2<T>,
    app.core2.MutableState<T>, app.core2.StateValue<T>, app.core2.MutableStateHolder<T>, app.core2.StateHolder<T> {
    @Volatile
    private var current: T = value

    override var value: T
        get() = current
        set(v) {
            if (!policy.equivalent(current, v)) {
                current = v
                Snapshot.notifyWrite()
            }
        }

    override fun toString() = "MutableState(value=$current)"
}
