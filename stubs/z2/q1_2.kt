// Compose UI's SubcomposeMeasureScope under its shrunk name z2.q1_2: U subcomposes a slot's
// content and answers its measurables. Nothing is measured here, so nothing makes one.
package z2

interface q1_2 {
    fun U(slotId: Any?, content: Any?): List<Any?>
}
