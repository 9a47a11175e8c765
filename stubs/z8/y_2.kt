// Stands in for the shrunk library class z8.y_2 as app/htmltext/TaskDispatcher kind 24 reaches it:
// the static b(owner, flag) runs the owner's b with the flag. Nothing in the app makes one.
package z8

import kotlin.jvm.internal.Ref

abstract class y_2 {
    abstract fun b(flag: Ref.BooleanRef): Any?

    companion object {
        @JvmStatic
        fun b(owner: y_2, flag: Ref.BooleanRef): Any? = owner.b(flag)
    }
}
