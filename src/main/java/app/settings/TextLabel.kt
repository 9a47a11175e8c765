package app.settings

import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext

/**
 * The text of a lowered bar title or button (SettingsPageLambda's labels, which it reads as static
 * lambdas of other files): its block shows the text, with or without the button's row scope.
 */
class TextLabel(private val text: (android.content.Context) -> String) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text(LocalContext.current))
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    companion object {
        /** A bar's title from a string resource. */
        @JvmStatic
        fun title(key: Int, resId: Int) = x1.c_2(key, TextLabel { it.getString(resId) }, false)

        /** A confirming button's word. */
        @JvmStatic
        fun ok(key: Int) = x1.c_2(key, TextLabel { "OK" }, false)
    }
}
