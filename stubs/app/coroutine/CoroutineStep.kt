// Invented readable spelling of a library step's outcome as app/calendar/lambda/LambdaFunction's
// last branch answers it: Done holds the step's result.
package app.coroutine

sealed class CoroutineStep {
    class Done(@JvmField val result: Any?) : CoroutineStep()
}
