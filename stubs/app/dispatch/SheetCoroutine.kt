// The sheet node's coroutine that app/dispatch/SwitchTask kind 19 launches in the node's scope
// (kind 14, the one callers build): it settles the sheet. EntryFilter is the one retained-entry
// predicate (app.filter.ItemFilter).
package app.dispatch

import app.picker.SheetNode
import app.scope.ScopeOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias EntryFilter = app.filter.ItemFilter

class SheetCoroutine(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: ScopeOwner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (owner as SheetNode).settle()
}
