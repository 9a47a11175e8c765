package app.theme

import kotlin.coroutines.Continuation

/**
 * The combine step of the background screen's three theme flows (CombinedFlow case 5): the three
 * latest values and the continuation in, the combined value out, as a suspend lambda of arity
 * three compiles.
 */
typealias ThemeConfig = Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>
