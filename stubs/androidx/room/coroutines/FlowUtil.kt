// Stands in for androidx.room.coroutines.createFlow (Room 2.7): runs the query once on collection
// and again each time one of its tables is written; reached as t2.c_2.n.
package androidx.room.coroutines

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <R> createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<out String>,
    block: (SQLiteConnection) -> R,
): Flow<R> = flow {
    // Conflated: writes that land while a query runs cause one more run, not one each.
    val signal = Channel<Unit>(Channel.CONFLATED)
    signal.trySend(Unit)
    val observer = InvalidationTracker.Observer { signal.trySend(Unit) }
    db.invalidationTracker.addObserver(tableNames, observer)
    try {
        for (unused in signal) {
            emit(performSuspending(db, true, inTransaction, block))
        }
    } finally {
        db.invalidationTracker.removeObserver(observer)
    }
}
