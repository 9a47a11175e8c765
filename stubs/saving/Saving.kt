// Invented readable spellings of Compose's saveable state: the registry (the stand-in's) and the
// saved entries a lazy layout holds. Never made here.
package saving

typealias SaveRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

abstract class SaveEntries
