// Stands in for androidx.savedstate's SavedStateRegistry: the state an activity was restored with,
// by key; a (consumeRestoredStateForKey) hands a key's state out once.
package androidx.savedstate

import android.os.Bundle

class SavedStateRegistry {
    internal var restored: Bundle? = null

    fun a(key: String): Bundle? = restored?.getBundle(key)?.also { restored?.remove(key) }
}
