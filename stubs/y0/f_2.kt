// Stands in for the shrunk effect y0.f_2 whose body app/dispatch/SuspendTask kind 24 runs in its own
// scope. No such effect is made here.
package y0

abstract class f_2
