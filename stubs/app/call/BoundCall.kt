// Stand-in for a call bound to its argument as app/dispatch/SwitchTask kind 16 runs it: the
// target processes the argument. Never made here.
package app.call

abstract class BoundCall {
    abstract val target: Target
    abstract val argument: Any?

    interface Target {
        fun process(argument: Any?): Any?
    }
}
