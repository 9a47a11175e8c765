// Stands in for the shrunk library holder b7.a_2, as coroutine.SuspendTask kind 9 reaches it: a is
// the target it hands a picked Uri to (o0), whose O() app/dispatch/SuspendTask kind 5 runs.
// Nothing in this build makes one.
package b7

import android.net.Uri

abstract class a_2 {
    abstract val a: Target

    abstract class Target {
        abstract fun o0(uri: Uri): Any?

        abstract fun O(): Any?
    }
}
