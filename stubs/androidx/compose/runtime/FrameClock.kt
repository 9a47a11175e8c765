// Stand-in for Compose's frame clock (withFrameNanos): nothing is drawn here, so a frame is taken to
// come every 16 ms, and the callback gets the time it comes at.
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}
