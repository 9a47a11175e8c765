// Stands in for a shrunk flow source (cf.j_2): a what it was built over (the sender of Paging's
// combine, androidx/lifecycle/o0_2 kind 17), b its loader and e the job it starts once loaded
// (coroutine/dispatch/SuspendBody kind 28). Nothing here runs a combine or sets a loader.
package cf

class j_2(@JvmField val a: Any?) {
    @JvmField
    var b: Any? = null

    @JvmField
    var e: Any? = null
}
