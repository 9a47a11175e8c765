// Stands in for a shrunk flow collector (b1.e_2) whose emit frame app.calendar.lambda.EmitContinuation
// is. Nothing makes one here.
package b1

abstract class e_2 : kotlinx.coroutines.flow.FlowCollector<Any?>
