// Invented readable spellings of the Compose runtime's state as app/dispatch/LambdaAction reads it
// (the stand-in's MutableState and State), the slot table's remembered-value wrapper and its
// group arithmetic.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

typealias ObservedValue = androidx.compose.runtime.State<Any?>

/** A remembered value as the slot table wraps it. */
class RememberedValue(val value: Any?)

object SlotMath {
    /** A group record is 5 ints; its data (slot) start is the fifth. */
    @JvmStatic
    fun dataStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
