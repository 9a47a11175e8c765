// Stands in for WorkManager's Room database type; the WorkManager stand-in keeps no database, so
// only the type is named (by the shrunk multi-role drawing.TaggedDelegate, kind 15). Under the
// shrunk names that WorkManager's progress updater (ActionTask's last kind) calls: b begins a
// transaction, r marks it successful, f ends it, y is the work-spec DAO (e a spec by id) and x the
// progress DAO (a its Room database); with no database, each refuses. q runs a body in a
// transaction: with no database, the body runs as it is.
package androidx.work.impl

import androidx.sqlite.SQLiteConnection
import app.database.queries.WorkSpec

abstract class WorkDatabase {
    open fun b(): Unit = throw noDatabase()

    open fun r(): Unit = throw noDatabase()

    open fun f(): Unit = throw noDatabase()

    open fun q(body: Runnable): Unit = body.run()

    open fun y(): WorkSpecDao = throw noDatabase()

    open fun x(): ProgressDao = throw noDatabase()

    private fun noDatabase() = IllegalStateException("The WorkManager stand-in keeps no database")

    abstract class WorkSpecDao {
        abstract fun e(id: String): WorkSpec?
    }

    abstract class ProgressDao {
        abstract val a: app.notify.x_2
        abstract fun insert(connection: SQLiteConnection, progress: t8.n_2)
    }
}
