// Stands in for WorkManager's ConstraintsState.ConstraintsNotMet (obfuscated p8.b_2): the stand-in
// WorkManager counts constraints as met, so it is never made.
package p8

class b_2 private constructor(val reason: Int)
