// Stands in for WorkManager's constraint tracking as the lowered code reaches it: Info is one
// constraints state, Handler hears it for a work spec.
package app.constraints

import app.database.queries.WorkSpec

sealed class Info {
    object Met : Info()
    class NotMet(val reason: Int) : Info()
}

fun interface Handler {
    fun handle(spec: WorkSpec, info: Info)
}
