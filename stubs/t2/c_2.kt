// Stands in for the Room entry points reached through the obfuscated t2.c_2: o is
// Room.databaseBuilder, n is createFlow over the given tables (outside a transaction); C is
// Compose's Int.sp merged into it, in its packed form (the Sp unit type high, the float bits low);
// j and N are its TextUnit checkArithmetic and pack; m is HandlerCompat.createAsync (a Handler on the looper); q runs a named task on an executor and
// gives its future (WorkManager's executeAsync).
package t2

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import app.notify.x_2
import kotlinx.coroutines.flow.Flow

object c_2 {
    /** The text-colour icon's vector, built once by its first caller (app/lambdas/DispatchLambda kind 16). */
    @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun <T : x_2> o(context: Context, klass: Class<T>, name: String): x_2.Builder<T> {
        require(name.isNotBlank()) { "Cannot build a database with an empty name" }
        return x_2.Builder(context, klass, name)
    }

    @JvmStatic
    fun <R> n(db: x_2, tableNames: Array<out String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, false, tableNames, block)

    @JvmStatic
    fun q(executor: java.util.concurrent.Executor, name: String, block: () -> Any?): ae.c_2<Any?> {
        val task = java.util.concurrent.FutureTask(block)
        executor.execute(task)
        return object : ae.c_2<Any?>() {
            override fun get(): Any? = task.get()
            override fun cancel(mayInterruptIfRunning: Boolean) = task.cancel(mayInterruptIfRunning)
        }
    }

    @JvmStatic
    fun m(looper: android.os.Looper): android.os.Handler = android.os.Handler(looper)

    /** Compose's checkArithmetic: a packed TextUnit of a given type (the high word) is required. */
    @JvmStatic
    fun j(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** Compose's pack(type, value) of a TextUnit: the type bits high, the float bits low. */
    @JvmStatic
    fun N(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun C(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
