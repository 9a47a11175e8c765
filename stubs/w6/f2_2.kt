// Stands in for Paging's page fetcher snapshot under its shrunk name w6.f2_2, as app/dispatch/
// SuspendTask's last kind and the lowered lifecycle lambda reach it: c the holder of its state
// flow (c), d the scope whose I(start, block) launches its collection. The app pages through the
// Compose stand-in in stubs/androidx/paging, so nothing makes one.
package w6

abstract class f2_2 {
    abstract val c: StateHolder
    abstract val d: Scope

    abstract class StateHolder {
        abstract val c: Any?
    }

    abstract class Scope {
        abstract fun I(start: Int, block: Any?): Any?
    }
}
