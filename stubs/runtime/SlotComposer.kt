// Invented readable spelling of the Compose runtime's composer: the stand-in's one composer.
package runtime

typealias SlotComposer = androidx.compose.runtime.SlotComposer
