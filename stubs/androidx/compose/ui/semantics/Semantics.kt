// Stand-in for Compose UI's semantics: a content description goes into the recorded tree.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsModifier

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
    }
}

class SemanticsPropertyReceiver {
    var contentDescription: String? = null
    var traversalIndex: Float = 0f
    private val values = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = values[key] as T?
}

/** A semantics property by name, as the library's own properties are keyed. */
class SemanticsPropertyKey<T>(val name: String) {
    /** setValue under its shrunk name. */
    fun a(receiver: SemanticsPropertyReceiver, value: T) {
        receiver[this] = value
    }
}

/** A progress indicator's value within its range (steps 0: continuous). */
data class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0)

object SemanticsProperties {
    val ProgressBarRangeInfo = SemanticsPropertyKey<ProgressBarRangeInfo>("ProgressBarRangeInfo")
}

var SemanticsPropertyReceiver.contentDescription: String?
    get() = this.contentDescription
    set(value) {
        this.contentDescription = value
    }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(SemanticsPropertyReceiver().apply(properties).contentDescription))
