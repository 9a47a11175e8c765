// Stand-in for the shrunk keyed store under a9 in the role ProxyHolder.takeEntry gives it: a9.b_2
// a state with its lock (e, beside the flag setter e(Boolean)) and key holder (c), a9.f_2 the lock
// that looks an entry up (n), a9.d_2 an entry and a9.h_2 its wrapper. The shrinker merged other
// roles into these names; their callers add what they use.
package a9

class d_2

class h_2(val entry: d_2)

class c_2(@JvmField val a: Any?)

open class f_2 {
    private val entries = HashMap<Any?, d_2>()

    open fun n(key: Any?): d_2? = entries[key]
}

open class b_2(@JvmField val e: Any?, @JvmField val c: Any?) {
    /** The prefetch handle's role (LambdaHandler kind 5): item provider, layout state, scope. */
    constructor(provider: Any?, layoutState: Any?, scope: Any?) : this(layoutState, scope) {
        this.provider = provider
    }

    @JvmField
    var provider: Any? = null

    @JvmField
    var flag = false

    open fun e(flag: Boolean) {
        this.flag = flag
    }
}
