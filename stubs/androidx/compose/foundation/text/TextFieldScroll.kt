// Compose foundation's text-field internals: the handles of a selection and the scroll position of
// a field whose text is longer than the field (offset within 0..maximum).
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }

class TextFieldScrollerPosition(var offset: Float = 0f, var maximum: Float = Float.POSITIVE_INFINITY)
