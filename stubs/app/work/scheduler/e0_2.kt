// Stands in for WorkManager's WorkerWrapper under its shrunk name: a is the spec it runs.
package app.work.scheduler

import app.database.queries.WorkSpec

class e0_2(@JvmField val a: WorkSpec)
