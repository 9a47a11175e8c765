/*
 * Builds the one entry of a note's overflow menu. The class adapts the three-argument content
 * lambda that a DropdownMenu body is invoked with into a call to the composable of the same name,
 * and it ignores the scope, composer and flags. The composable picks the item's text and icon by
 * kind. Either item first sets the shared menu flag to false and then passes the note to
 * onItemClick.
 */
package app.events.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.DayNote
import app.ui3.noteMenuIcon
import app.ui3.noteMenuText

/**
 * MenuItemContent as the lowered menus (SwitchContent) hand it to their DropdownMenu: a content
 * lambda of the menu's column scope, the composer and the changed flags.
 */
internal class MenuItemContent(
    val kind: Int,
    val target: DayNote,
    val state: androidx.compose.runtime.MutableState<Boolean>,
    val onItemClick: (DayNote) -> Unit
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        MenuItemContent(kind, onItemClick, target, state)
        return Unit
    }
}

@Composable
internal fun MenuItemContent(
    kind: Int,
    onItemClick: (DayNote) -> Unit,
    target: DayNote,
    state: MutableState<Boolean>
) {
    // Kind 0 is the delete entry that MemoryCard asks for. Any other kind gets the noteMenuText
    // and noteMenuIcon pair.
    if (kind == 0) {
        DropdownMenuItem(
            text = cachedLambdaThree,
            onClick = {
                state.value = false
                onItemClick(target)
            },
            leadingIcon = cachedLambdaFour
        )
    } else {
        DropdownMenuItem(
            text = noteMenuText,
            onClick = {
                state.value = false
                onItemClick(target)
            },
            leadingIcon = noteMenuIcon
        )
    }
}
