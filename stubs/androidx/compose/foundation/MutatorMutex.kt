// Compose foundation's MutatorMutex and MutatePriority under their readable names: the stand-ins
// are a0.x1_2 and a0.s1_2 (app.dispatch.s1_2 is the lowered code's other spelling), whose shrunk
// names Java callers use.
package androidx.compose.foundation

typealias MutatePriority = a0.s1_2

typealias MutatorMutex = a0.x1_2
