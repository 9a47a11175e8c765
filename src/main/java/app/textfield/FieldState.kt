package app.textfield

/**
 * The text field's input phase that its label, placeholder and border animations follow. The
 * order is read by ordinal: the label stays raised for Focused (0) and UnfocusedNotEmpty (2) and
 * lowers for UnfocusedEmpty (1).
 */
enum class FieldState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
