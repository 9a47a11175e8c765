// Compose foundation's interaction types under the shrunk names the lowered code casts to: e0.l the
// MutableInteractionSource (the stand-in, an interaction source that can emit), e0.m its implementation, e0.j_2 an Interaction, e0.h_2 and e0.i_2 the interactions it emits.
package e0

interface l : androidx.compose.foundation.interaction.InteractionSource {
    suspend fun emit(interaction: androidx.compose.foundation.interaction.Interaction)
}

typealias m = androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = androidx.compose.foundation.interaction.Interaction

typealias h_2 = androidx.compose.foundation.interaction.Interaction

typealias i_2 = androidx.compose.foundation.interaction.Interaction
