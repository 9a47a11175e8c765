// Stand-in for a shrunk merged lambda class a1.f0_2 of Compose foundation, kept with its captured
// values and kind: kind 21 is a legacy text field's edit-command handler (a its edit processor, b
// the value-change handler, c the session's holder). The stand-in opens no input session, so no
// such handler is ever called.
package a1

class f0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) {
    /** Kind 1 adds a selection manager's standard items to its context menu; no manager is made here. */
    operator fun invoke(menuScope: Any?) {}
}
