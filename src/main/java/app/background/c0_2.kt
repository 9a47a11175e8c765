package app.background

import app.core2.f1

/**
 * A tab's click in the lowered tab row (app/drive/ui/ContentLambda kind 4): kind 5 selects the tab
 * at index in the row's selected-index state.
 */
class c0_2(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val state: Any?) : () -> Unit {
    override fun invoke() {
        (state as f1).k(index)
    }
}
