// Stands in for two Compose material states under their shrunk names, as StateMachineContinuation
// kind 0 and coroutine.SuspendTask's last kind read them: i1.i_2 holds in c the Animatable that
// settles at 0, i1.a_2 holds in a the interaction source whose interactions it follows. The
// material stand-in draws neither, so nothing makes them.
package i1

abstract class i_2 {
    abstract val c: Any?
}

abstract class a_2 {
    abstract val a: Any?
}
