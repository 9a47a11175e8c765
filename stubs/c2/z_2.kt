// Stands in for the shrunk entry of a latest-wins runner (c2.z_2) that androidx/lifecycle/o0_2
// kind 2 keeps in its slot: a the run's job, b the value its factory made for it.
package c2

import kotlinx.coroutines.Job

class z_2(@JvmField val a: Job, @JvmField val b: Any?)
