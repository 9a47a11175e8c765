// A composition local's value as a local's computed default reads it (app/calendar/lambda/
// LambdaFunction kind 1): the scope is the node that reads it.
package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerNode
import androidx.compose.ui.node.currentValueOf

typealias LocalScope = CompositionLocalConsumerNode

object Locals {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(scope: LocalScope, local: CompositionLocal<*>): Any? = scope.currentValueOf(local as CompositionLocal<Any?>)
}
