// The lowered layouts' readable names of two stand-in helpers: the composite-key-hash updater
// (tg.b_2.t) and the unmatched-when exception (ja.a_2.c).
package app.compose

import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = tg.b_2.t(hash, composer, value, setter)
}

object BranchOutlines {
    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int, isNode: Boolean): Throwable = ja.a_2.c(composer, key, isNode)
}
