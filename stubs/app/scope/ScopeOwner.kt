// Stand-in for Compose UI's Modifier.Node as app/dispatch/SwitchTask kind 19 reaches it: the
// scope its coroutines run in while it is attached. Never made here.
package app.scope

import kotlinx.coroutines.CoroutineScope

abstract class ScopeOwner {
    abstract val coroutineScope: CoroutineScope
}
