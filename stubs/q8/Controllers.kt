// Stands in for WorkManager's constraint controllers (shrunk q8.*): d_2 is one controller (b:
// whether a work spec has its constraint, c: the flow of that constraint's state), c_2, e_2 and f_2
// the tracker-backed ones. The WorkManager stand-in counts constraints as met, so no controller
// claims a spec and each reports its constraint met.
package q8

import androidx.work.Constraints
import app.database.queries.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface d_2 {
    fun b(spec: WorkSpec): Boolean = false
    fun c(constraints: Constraints): Flow<Any?> = flowOf(Met)
}

/** The state of a constraint that holds. */
object Met

class c_2 @JvmOverloads constructor(@JvmField val tracker: Any?, @JvmField val kind: Int = 1) : d_2

class e_2(@JvmField val tracker: Any?) : d_2

class f_2(@JvmField val tracker: Any?) : d_2
