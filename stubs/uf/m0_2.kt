// Stands in for Room's query runners under the obfuscated uf.m0_2 (c is the merged Compose
// CircularProgressIndicator): M is performBlocking, N is
// performSuspending (androidx.room.util); p awaits a future's value; s is Dagger's checkNotNullFromProvides, which refuses a null binding.
package uf

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.notify.x_2

object m0_2 {
    @JvmStatic
    fun <R> M(db: x_2, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> N(db: x_2, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun p(future: ae.c_2<*>, completion: kotlin.coroutines.Continuation<Any?>): Any? = future.get()

    /** CircularProgressIndicator(modifier, ...) as the lowered code calls it; bits of default leave the modifier out. */
    @JvmStatic
    fun c(modifier: c2.w_2?, color: Int, strokeWidth: Float, trackColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            androidx.compose.material3.CircularProgressIndicator(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
        }

    @JvmStatic
    fun s(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
