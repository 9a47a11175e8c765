package app.background

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.graphics.AnimatableValue
import graphics.ColorValue

// Several one-argument lambda bodies share this class; caseIndex selects the body.
class LambdaAdapter(
    val caseIndex: Int,
    val producer: () -> Any?,
) : Function1<Any?, Any?> {

    /**
     * caseIndex picks the body, and any index without its own case runs the producer and returns
     * Unit. Cases 3, 4, 8 and 9 cast the producer's result, so it must have the matching
     * type.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> return producer.invoke()
            1 -> { producer.invoke(); return Unit }
            2 -> return producer.invoke()
            // The producer must return a Number. It is turned into a Float before the update, so
            // an Int 2 arrives as 2.0f.
            3 -> { (obj as AnimatableValue).update((producer.invoke() as Number).toFloat()); return Unit }
            4 -> { (obj as DrawScope).drawRect(producer.invoke() as ColorValue); return Unit }
            5 -> { producer.invoke(); return Unit }
            6 -> { producer.invoke(); return Unit }
            7 -> { producer.invoke(); return Unit }
            8 -> {
                val value = producer.invoke()
                // NaN counts as missing and falls back to 0
                val rawFloat = (if ((value as Number).toFloat().isNaN()) null else value) as Float?
                val safeFloat = rawFloat ?: 0.0f
                // The level passed on is always a number, never NaN, and is paired with the range
                // 0 to 1.
                val request = ProgressBarRangeInfo(safeFloat, 0f..1f, 0)
                (obj as SemanticsPropertyReceiver)[SemanticsProperties.ProgressBarRangeInfo] = request
                return Unit
            }
            // An Int 3 from the producer comes back as 3.0f.
            9 -> return (producer.invoke() as Number).toFloat()
            else -> { producer.invoke(); return Unit }
        }
    }
}
