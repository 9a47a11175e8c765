package app.calendar.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform that CombinedFlow hands to combineTransform: it passes the latest value of every
 * upstream flow to the combine step in [step] and emits what that returns. Kind 3 takes five
 * values (the home screen's ThemeCombineLambda), kind 2 three (the background screen's
 * ThemeConfig). The continuation argument is the shape of the shrunk lambda and is not used.
 */
@Suppress("UNCHECKED_CAST")
class CalendarLambda(
    private val kind: Int,
    private val step: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // The combine steps are suspend lambdas compiled to FunctionN with the continuation last.
        val combined = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            when (kind) {
                3 -> (step as Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)
                    .invoke(values[0], values[1], values[2], values[3], values[4], continuation)
                else -> (step as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>)
                    .invoke(values[0], values[1], values[2], continuation)
            }
        }
        collector.emit(combined)
    }
}
