// Material3's switch statics under their shrunk name: a is a switch dimension (the thumb's 24 dp)
// that the lowered code reads and drops (ToggleStateAction kind 25).
package app.event.ui

object d3 {
    @JvmField
    val a: Float = 24f
}
