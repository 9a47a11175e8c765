// Compose foundation's text-link scope (TextLinkScope) under its shrunk name p0.m1_2, as far as its
// callers read it: b the text, c the annotators that restyle it (each run over a p0.t0_2 scope).
// a(composer, changed) composes the links (LinksComposables, restarted by app/lambdas/DispatchLambda
// kind 23). Links are not attached here, so nothing makes one.
package p0

class m1_2(@JvmField var b: androidx.compose.ui.text.AnnotatedString?) {
    @JvmField val c: MutableList<Any?> = ArrayList()

    fun a(composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}

/** TextAnnotatorScope (shrunk p0.t0_2): b the styled text that the annotators build up. */
class t0_2(@JvmField var b: androidx.compose.ui.text.AnnotatedString?)
