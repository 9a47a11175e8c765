// Stands in for the shrunk merged observer n7.a_2 in its kind 3, hilt-android's
// FragmentContextWrapper observer: when the fragment is destroyed, its context wrapper (mk.j_2)
// lets go of the fragment's inflater.
package n7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class a_2(private val target: Any, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 3 && event == Lifecycle.Event.ON_DESTROY) (target as mk.j_2).a = null
    }
}
