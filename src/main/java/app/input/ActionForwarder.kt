package app.input

import richtext.LayoutOwner

// Hands a text layout result to the editor first and then to the caller's callback.
class ActionForwarder(
    val editor: LayoutOwner,
    val density: b4.c_2,
    val callback: Function1<Any?, Any?>,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Both mode branches act alike: the editor gets the layout result before the caller's callback
     * receives it.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val input = value as m3.r0_2
                editor.onTextLayout(input, density)
                callback.invoke(input)
            }
            else -> {
                val input = value as m3.r0_2
                editor.onTextLayout(input, density)
                callback.invoke(input)
            }
        }
    }
}
