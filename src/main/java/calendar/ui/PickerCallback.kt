package calendar.ui

import app.core2.f1

/**
 * A converter picker's choice (kind 0 the month, 1 the moon phase): the picked name's place in
 * its list goes into the index state.
 */
class PickerCallback(val names: List<String>, val index: f1, val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        index.k(names.indexOf(name))
    }
}
