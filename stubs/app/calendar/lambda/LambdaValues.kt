// Invented readable spellings of the constants app/calendar/lambda/LambdaFunction reads: the
// answers kind 1 gives on a TV (leanback) device and on any other, and the threshold kind 2 reads.
package app.calendar.lambda

object TrueValue {
    @JvmField
    val INSTANCE: Any = true
}

object FalseValue {
    @JvmField
    val DEFAULT: Any = false
}

object FilterUtils {
    @JvmField
    val threshold: Float = 0f
}
