// Compose's SnapshotStateList under the shrunk name a2.x_2, as the interaction-following code
// (j1.j0_2) keeps the interactions that are going on in one.
package a2

typealias x_2 = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>
