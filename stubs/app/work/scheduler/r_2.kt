// The shrunk name of WorkManager's implementation (app/htmltext/TaskDispatcher kind 20 cancels a
// request by id through it): the WorkManager stand-in.
package app.work.scheduler

typealias r_2 = androidx.work.WorkManager
