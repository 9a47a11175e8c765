// Stands in for a library's two-part holder under the invented names the lowered suspend lambda
// uses (app/background/BackgroundSuspendLambda case 0): first and second combined into result.
// Nothing here makes a holder; Combiner pairs the two parts.
package app.background

abstract class ResultHolder {
    abstract val first: Any?
    abstract val second: Any?
    abstract var result: Any?
}

object Combiner {
    fun combine(first: Any?, second: Any?): Any? = first to second
}
