// Stands in for Compose foundation's text-field selection manager under its shrunk name y0.e_2, as
// app/ui/LambdaDispatcher's last branch sets a selection through it: h the offset mapping, g
// editable, d the field's value, e and i the field's state. The stand-in types into recorded fields
// directly, so nothing makes one.
package y0

abstract class e_2 {
    abstract val h: androidx.compose.ui.text.input.OffsetMapping
    abstract val g: Boolean
    abstract val d: s3.v_2
    abstract val e: p0.p0_2
    abstract val i: p0.p0_2
}
