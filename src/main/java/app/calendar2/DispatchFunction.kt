package app.calendar2

import androidx.sqlite.SQLiteConnection
import app.ui.AdViewFactory
import kotlin.jvm.internal.Ref

/**
 * One function per kind, as AndroidView and the callers that hand it on take it. Kind 0 counts the
 * unread rows of notification (HomeViewModel's bell badge) over the connection. Kind 9 is the
 * banner's factory (AdViewFactory builds it from the context), kind 10 its update, which leaves
 * the loaded banner as it is.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction<P, R>(val kind: Int) : (P) -> R {
    override fun invoke(arg: P): R = when (kind) {
        0 -> (arg as SQLiteConnection).prepare("SELECT COUNT(*) FROM notification WHERE isRead =?").let {
            try {
                it.bindLong(1, 0L)
                if (it.step()) it.getLong(0).toInt() else 0
            } finally {
                it.close()
            }
        }
        9 -> AdViewFactory(Ref.ObjectRef(), 2).invoke(arg)
        10 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    } as R
}
