// The WorkSpec (WorkSpec.kt) under the shrunk name coroutine/dispatch/SuspendBody imports.
package app.database.queries

typealias t_2 = WorkSpec
