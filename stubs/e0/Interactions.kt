// Compose foundation's interaction types under the shrunk names the lowered code casts to: e0.m the
// MutableInteractionSource, e0.j_2 an Interaction, e0.h_2 and e0.i_2 the interactions it emits.
package e0

typealias m = androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = androidx.compose.foundation.interaction.Interaction

typealias h_2 = androidx.compose.foundation.interaction.Interaction

typealias i_2 = androidx.compose.foundation.interaction.Interaction
