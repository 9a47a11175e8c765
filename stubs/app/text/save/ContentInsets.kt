// Invented readable spelling of Compose UI's TextStyle constructor with the defaults' mask, its
// arguments in Text's order (colour and sizes packed as Longs, textAlign as its Int value).
package app.text.save

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ContentInsets(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?,
                  textAlign: Int, lineHeight: Long, mask: Int): TextStyle = TextStyle(
    color = if (color == 0L) Color.Unspecified else Color(color),
    fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(fontSize.toInt())),
    fontWeight = fontWeight as FontWeight?,
    fontFamily = fontFamily as FontFamily?,
    textAlign = if (textAlign == 0) null else TextAlign(textAlign),
)
