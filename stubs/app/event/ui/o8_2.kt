// Two Material3 layout parts under their shrunk names, as app/ui/LambdaDispatcher kind 3 reads
// them: p8_2 a cell laid out along an orientation (l), o8_2.f the alignment line its measure
// reports the half-size offset on. Nothing makes a p8_2 here.
package app.event.ui

abstract class p8_2 {
    abstract val l: androidx.compose.foundation.gestures.Orientation
}

object o8_2 {
    @JvmField
    val f = androidx.compose.ui.layout.AlignmentLine("center")
}
