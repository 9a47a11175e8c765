// Stands in for the shrunk node holder app.calendar.lambda.s_2 whose node (o) coroutine/dispatch/
// SuspendBody kinds 2 and 3 hand an event to. Nothing is laid out here, so nothing makes one.
package app.calendar.lambda

abstract class s_2 {
    abstract val o: Any?
}
