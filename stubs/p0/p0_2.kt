// Stand-ins for Compose foundation's legacy text-field parts under their shrunk names: p0.p0_2
// the field's state (b() whether it has focus, d its edit processor, v and w its value-change and
// IME-action handlers, e the open input session, h s p the toolbar and handle setters) and p0.z_2 what starting a session answers, which
// has nothing to close. The Compose stand-in types into recorded fields directly, so nothing
// makes a p0_2.
package p0

abstract class p0_2 {
    abstract fun b(): Boolean
    abstract val d: Any?
    abstract val v: (s3.v_2) -> Unit
    abstract val w: Any?

    @JvmField
    var e: Any? = null

    /** setShowFloatingToolbar, setShowSelectionHandleStart, setHandleState under their shrunk names. */
    abstract fun h(show: Boolean)
    abstract fun s(show: Boolean)
    abstract fun p(state: e0_2)
}

/** Which selection handles a text field shows. */
enum class e0_2 { None, Selection, Cursor }

class z_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
