// Compose foundation's scrollable state under its shrunk name as app/dispatch/SuspendTask reaches
// it: c0.o2_2 the state a scroll-to-index task is built over (the lazy list's and grid's). The
// stand-in's lazy list scrolls by itself; app.calendar.lambda.ScrollableDragState is the one state
// over a delta callback.
package c0

interface o2_2 {
    /** isScrollInProgress */
    fun a(): Boolean

    /** scroll: runs the block on the state's scroll scope at the priority. */
    suspend fun d(priority: a0.s1_2, block: suspend (Any?) -> Any?): Any?

    /** dispatchRawDelta: scrolls by the delta at once and answers what was consumed. */
    fun e(pixels: Float): Float
}
