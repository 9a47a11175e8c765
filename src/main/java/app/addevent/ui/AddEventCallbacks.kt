/*
 * Turns one add-event screen callback, chosen by kind, into a change to the view model's state.
 * The view model comes from a Lazy and is only resolved when a callback actually fires. Kind 0
 * forwards a date to the view model. Kinds 1 to 3, and any other value, each replace one field of
 * the state with a modified copy.
 */
package app.addevent.ui

import event.ActionHolder
import kotlinx.coroutines.flow.update

class AddEventCallbacks(
    val viewModelLazy: Lazy<AddEventViewModel>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val dateMillis = value as Long?
                if (dateMillis != null) {
                    viewModelLazy.value.onDateSelected(dateMillis)
                }
            }
            1 -> {
                val title = value as String
                val state = viewModelLazy.value.state
                state.value = state.value.copy(title = title)
            }
            2 -> {
                val repeatType = value as ActionHolder
                viewModelLazy.value.state.update { it.copy(repeatType = repeatType) }
            }
            3 -> {
                val checked = value as Boolean
                val state = viewModelLazy.value.state
                state.value = state.value.copy(isCheckedOneDayBefore = checked)
            }
            else -> {
                val checked = value as Boolean
                val state = viewModelLazy.value.state
                state.value = state.value.copy(isCheckedOnThisDay = checked)
            }
        }
    }
}
