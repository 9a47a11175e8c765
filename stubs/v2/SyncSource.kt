// Stands in for the sender of a two-way sync (app/theme/CoroutineTask kind 4): it pushes its
// updates and its status to a target until cancelled. Nothing in the tree makes one.
package v2

import sync.SyncTarget

interface SyncSource {
    suspend fun pushUpdates(target: SyncTarget)
    suspend fun pushStatus(target: SyncTarget)
}
