// Compose foundation's text-processing menu items under their shrunk name q0.b_2: a adds the
// device's text actions for the selected text to a context menu. The stand-in makes no selection
// manager, so no context menu is built and nothing calls it.
package q0

object b_2 {
    @JvmStatic
    fun a(menuScope: r0.a_2, context: android.content.Context, enabled: Boolean, text: Any?, selection: Long) {}
}
