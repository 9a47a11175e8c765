// Stand-in for Compose's ComposableLambdaImpl (obfuscated x1.c_2, readable
// androidx.compose.runtime.internal.ComposableLambda) and rememberComposableLambda (x1.d_2.e):
// the lowered code's content lambdas, which take their receivers, then the composer and the
// changed flags. Invoking one calls the wrapped block with the same arguments.
package x1

import androidx.compose.runtime.Composer

class c_2(val key: Int, val tracked: Boolean, val block: Any) : kotlin.jvm.internal.FunctionBase<Any?>,
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Kotlin's casts to a function type check the arity, and a class that implements several
     * arities would answer the lowest; it answers the block's own instead.
     */
    override val arity: Int = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity
        ?: (0..22).first { kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(block, it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, composer, changed)
}

object d_2 {
    /** Every pass recomposes everything, so a fresh wrapper of the current block is enough. */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): c_2 = c_2(key, true, block)

    @JvmStatic
    fun d(key: Int, tracked: Boolean, block: Any): c_2 = c_2(key, tracked, block)
}
