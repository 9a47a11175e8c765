// Stand-in for androidx.compose.runtime.internal's composable lambdas under their readable
// names: the same class as x1.c_2.
package androidx.compose.runtime.internal

typealias ComposableLambda = x1.c_2

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = x1.c_2(key, tracked, block)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = x1.c_2(key, tracked, block)
