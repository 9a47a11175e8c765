// Stands in for two Compose UI platform pieces under their shrunk names: c3.p2_2 the motion
// duration scale a window's animations run at (scaleFactor, 1 for normal speed), and c3.l1_2 the
// infinite-animation policy a coroutine context may carry (its key d).
package c3

import kotlin.coroutines.CoroutineContext

class p2_2 {
    @Volatile
    var scaleFactor: Float = 1f
}

interface l1_2 : CoroutineContext.Element {
    companion object {
        @JvmField
        val d: CoroutineContext.Key<l1_2> = object : CoroutineContext.Key<l1_2> {}
    }
}
