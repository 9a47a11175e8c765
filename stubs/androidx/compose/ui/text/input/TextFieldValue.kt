// Stand-in for Compose UI's TextFieldValue: the text of a field with its selection.
package androidx.compose.ui.text.input

data class TextFieldValue(val text: String = "", val selection: IntRange = text.length..text.length)
