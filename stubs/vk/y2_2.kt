// Stands in for the Play services callback interface shrunk to vk.y2_2 (k answers whether the
// callback is still wanted) and for the owner vk.r2_2 whose enabled flag it switches (i0.t stores
// the flag under the key N; Q runs when it turns on).
package vk

interface y2_2 {
    fun k(): Boolean
}

abstract class r2_2 {
    @JvmField var N: Any? = null
    lateinit var i0: FlagStore

    abstract fun Q()

    fun interface FlagStore {
        fun t(key: Any?, enabled: Boolean)
    }
}
