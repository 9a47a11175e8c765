// Stands in for OkHttp's HTTP/2 connection (qn.p_2) and stream (qn.x_2) under their shrunk names,
// as the copied task bodies of app/htmltext/TaskDispatcher (kinds 8 to 10) read them; the served
// OkHttp keeps these members internal. The served client runs its own HTTP/2, so nothing here
// makes one. p_2: a its listener, b its open streams by id, c its name, j the queue of settings
// notifications, r the peer's settings, w its frame writer, f(connectionCode, streamCode, cause)
// closes it. x_2: e the bytes it may still write, d(code, cause) closes it.
package qn

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings

abstract class p_2 {
    abstract val a: Listener
    abstract val b: Map<Int, x_2>
    abstract val c: String
    abstract val j: TaskQueue
    abstract var r: Settings
    abstract val w: Writer

    abstract fun f(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?)

    abstract class Listener {
        /** onSettings */
        abstract fun a(connection: p_2, settings: Settings)

        /** onStream */
        @Throws(IOException::class)
        abstract fun b(stream: x_2)
    }

    abstract class Writer {
        /** applyAndAckSettings */
        @Throws(IOException::class)
        abstract fun f(peerSettings: Settings)
    }
}

abstract class x_2 {
    abstract var e: Long

    @Throws(IOException::class)
    abstract fun d(code: ErrorCode, cause: IOException?)
}
