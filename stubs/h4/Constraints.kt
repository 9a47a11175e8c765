// ConstraintLayout for Compose (an AAR, not served) as the lowered constrainAs blocks of app/ui2
// reach it: the constrain scope (h4.b_2: the reference c it constrains, its anchors e and g, a(...)
// on a reference) and a layout reference (h4.c_2: its anchors d and f). The Compose stand-in lays
// nothing out, so no ConstraintLayout makes them; cb.i_2.F links an anchor through the anchor itself.
package h4

interface Anchor {
    fun linkTo(target: Anchor, margin: Float)
}

abstract class c_2 {
    abstract val d: Anchor
    abstract val f: Anchor
}

abstract class b_2 {
    abstract val c: c_2
    abstract val e: Anchor
    abstract val g: Anchor

    abstract fun a(reference: c_2)
}
