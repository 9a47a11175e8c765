package app.ui

import java.time.LocalDateTime

/** The date-time picker's remembered callback (ComposeLambda kind 26 makes kind 10): the snapped date and time handed on. */
class CallbackLambda(val kind: Int, val callback: (LocalDateTime) -> Unit) : (LocalDateTime) -> Unit {
    override fun invoke(dateTime: LocalDateTime) = callback(dateTime)
}
