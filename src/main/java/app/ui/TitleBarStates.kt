package app.ui

import app.core2.p2_2

/** The title bar's two flags read from their states (ComposeLambda kind 0); either hides the row. */
object TitleBarStates {
    fun firstFlag(state: p2_2<*>): Boolean = state.value as Boolean

    fun secondFlag(state: p2_2<*>): Boolean = state.value as Boolean
}
