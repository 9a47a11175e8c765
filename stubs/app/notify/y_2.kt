// Stands in for the shrunk precondition helper app.notify.y_2: o throws with the message when the
// value is null.
package app.notify

object y_2 {
    @JvmStatic
    fun <T> o(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
