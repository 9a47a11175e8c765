// Compose UI's outlined Color-to-text helper under its obfuscated name: appends the colour, then
// the text that follows it (OverscrollConfiguration.toString).
package app.dispatch

import androidx.compose.ui.graphics.Color

object b0_2 {
    @JvmStatic
    fun t(color: Long, text: String, builder: StringBuilder): StringBuilder = builder.append(Color(color)).append(text)
}
