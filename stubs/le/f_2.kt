// Stands in for WorkManager's shrunk task class le.f_2 as app/htmltext/TaskDispatcher kind 20 makes
// it: kind 10 cancels the request with the id (second) in the work manager (first). Nothing makes
// its other kinds.
package le

import androidx.work.WorkManager
import java.util.UUID

class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 10) { "Unknown task kind $kind" }
        (first as WorkManager).cancelWorkById(second as UUID)
        return Unit
    }
}
