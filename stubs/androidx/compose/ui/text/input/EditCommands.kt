// Compose UI's edit commands, the steps an input method sends to a text field: commit text, set
// the composing text, finish composing, delete all (and, under their shrunk names in s3, the
// composing region, the two surrounding-text deletions and the selection).
package androidx.compose.ui.text.input

interface EditCommand

class CommitTextCommand(val text: String, val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(val text: String, val newCursorPosition: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
