// The lowered dispatch code's spellings of Compose's mutation priority, drag body and mutex parts (stubs/a0).
package app.dispatch

typealias s1_2 = a0.s1_2

typealias w1_2 = a0.w1_2

/** MutatorMutex's parts as its copied mutation body (app/dispatch/ScopedTaskCoroutine) names them. */
typealias TaskScope = a0.s1_2
typealias TaskHolder = a0.x1_2
typealias TaskJob = a0.x1_2.Mutator
