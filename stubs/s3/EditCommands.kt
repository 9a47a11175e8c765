// Compose UI's remaining edit commands under their shrunk names: s_2 SetComposingRegionCommand,
// e_2 DeleteSurroundingTextCommand, f_2 DeleteSurroundingTextInCodePointsCommand, u_2
// SetSelectionCommand.
package s3

import androidx.compose.ui.text.input.EditCommand

class s_2(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetComposingRegionCommand(start=$start, end=$end)"
}

/**
 * Unlike Compose's DeleteSurroundingTextCommand, this stub takes negative lengths without
 * throwing, and so does f_2.
 */
class e_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() = "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class f_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() = "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class u_2(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetSelectionCommand(start=$start, end=$end)"
}
