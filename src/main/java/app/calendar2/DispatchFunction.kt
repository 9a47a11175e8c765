package app.calendar2

import app.ui.AdViewFactory
import kotlin.jvm.internal.Ref

/**
 * One function per kind, as AndroidView and the callers that hand it on take it. Kind 9 is the
 * banner's factory (AdViewFactory builds it from the context), kind 10 its update, which leaves
 * the loaded banner as it is.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction<P, R>(val kind: Int) : (P) -> R {
    override fun invoke(arg: P): R = when (kind) {
        9 -> AdViewFactory(Ref.ObjectRef(), 2).invoke(arg)
        10 -> Unit
        else -> throw IllegalArgumentException("kind $kind")
    } as R
}
