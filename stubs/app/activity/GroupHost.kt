// Stand-in for the library host that app/dispatch/ActionDispatcher kinds 2 and 3 refresh. Never
// made here.
package app.activity

abstract class GroupHost {
    abstract fun refresh()
}
