// Stands in for a shrunk suspend lambda class ji.e_2, as app/dispatch/SuspendTask kind 12 hands it
// to a preferences edit (kind 6). The edit's body is the library's; the stand-in leaves the
// preferences as they are.
package ji

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

class e_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = Unit
}
