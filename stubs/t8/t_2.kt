// WorkManager's WorkSpec under its shrunk name t8.t_2 (also app.database.queries.t_2), as the
// worker wrapper's code in androidx/lifecycle/o0_2 and coroutine/dispatch/SuspendBody takes it.
package t8

typealias t_2 = app.database.queries.WorkSpec
