// Compose foundation's text drag observer (TextDragObserver) under its shrunk name p0.w0_2: d(delta)
// a drag by a packed offset (app/lambdas/DispatchLambda kind 22 hands it the drag amount). No text
// is dragged here, so nothing makes one.
package p0

interface w0_2 {
    fun d(delta: Long)
}
