// Stands in for Compose UI platform pieces under their shrunk names: c3.p2_2 the motion duration
// scale a window's animations run at (scaleFactor, 1 for normal speed), c3.l1_2 the
// infinite-animation policy a coroutine context may carry (its key d), and the text-input request
// c3.w0_2 and its scope c3.l2_2, which nothing here makes.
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

/** The text-input request of a text field's modifier node (b the text input service it opens). */
abstract class w0_2 {
    abstract val b: s3.w_2
}

/** The scope a text-input session is opened in. */
abstract class l2_2
