// Stands in for the receiver of a two-way sync's pushes (app/theme/CoroutineTask kind 4).
package sync

interface SyncTarget
