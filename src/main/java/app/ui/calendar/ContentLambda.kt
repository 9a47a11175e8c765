package app.ui.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.NoteScreens

/**
 * The notes list as the lowered notes Scaffold's content (app/logo/ScreenContentLambda kind 3,
 * kind 2 here): the list inside the scaffold's padding, a tap and a long tap on a note handed on.
 */
class ContentLambda(
    private val items: List<*>,
    private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = Modifier.padding(padding as PaddingValues)
        NoteScreens.NoteList(modifier as c2.w_2, items, onClick, onLongClick, composer as Composer, 0)
        return Unit
    }
}
