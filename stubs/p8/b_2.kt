// Stands in for WorkManager's ConstraintsState.ConstraintsNotMet (obfuscated p8.b_2), with the
// reason that a constraint controller gives: the stand-in WorkManager counts constraints as met,
// so none of its controllers runs to report it.
package p8

class b_2(val reason: Int)
