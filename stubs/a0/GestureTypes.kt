// Compose foundation internals under their shrunk names that AppHelpers.runGuarded takes as
// parameters and does not read.
package a0

class z_2() : (Throwable?) -> Unit {
    /** The cancellation of a queued bring-into-view request (kind 8); no request is queued here. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") queue: Any?, @Suppress("UNUSED_PARAMETER") request: Any?) : this()

    override fun invoke(cause: Throwable?) = Unit
}

class x_2

/**
 * A merged suspend block over a coroutine scope (shrunk a0.c_2): Room's coroutine code hands a
 * transaction's block on as one, and a draggable state's drag
 * (app.calendar.lambda.DraggableScopeImpl) runs [block] on its drag scope under its mutex.
 */
open class c_2(private val owner: Any?, private val block: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val state = owner as app.calendar.lambda.DraggableScopeImpl
        return state.dragMutex.mutate(s1_2.Default) { (block as h_2)(state.onDrag) }
    }
}

/** The shrunk string helper a0.b0_2: k joins its three parts. */
object b0_2 {
    @JvmStatic
    fun k(start: String, value: Any?, end: String): String = start + value + end
}
