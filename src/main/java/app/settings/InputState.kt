package app.settings

/** A settings text field's value, as SuspendTask kind 0 reads it. */
typealias InputState = androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
