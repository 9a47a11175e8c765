package app.notify

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.state.DataState
import kotlinx.coroutines.flow.Flow

/** Helpers that screens share; asFlow wraps a settings flow as loading, loaded or failed. */
object IconResolver {
    @JvmStatic
    fun asFlow(flow: Flow<*>): Flow<DataState> = f7.y_2.m(flow)

    /** collectAsState() of a state flow, and of a plain flow from its initial value */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer) = f7.y_2.u(flow, composer)

    @JvmStatic
    fun collectAsStateWithInitial(flow: Flow<*>, initial: Any?, composer: androidx.compose.runtime.Composer) = f7.y_2.s(flow, initial, composer)

    /** The edit icon that a note card's menu button shows. */
    @JvmStatic
    fun editIcon() = androidx.compose.material.icons.Icons.Default.Edit

    @JvmStatic
    fun clip(modifier: c2.w_2, shape: androidx.compose.ui.graphics.Shape) = (modifier as androidx.compose.ui.Modifier).then(androidx.compose.ui.NamedModifier("clip", listOf(shape)))

    /** A day card's gradient background: [gradient]'s colours over the whole of [modifier]. */
    @Composable
    fun Icon(modifier: Modifier, gradient: app.model.FestivalInfo) = Box(modifier.background(gradient.getBrush()))

    /** A settings row: the icon before its text; a click on the row runs onClick. */
    @Composable
    fun render(modifier: Modifier?, icon: Painter, primaryText: String, onClick: () -> Unit) =
        ListItem({ Text(primaryText) }, (modifier ?: Modifier).clickable(onClick = onClick), leadingContent = { Icon(icon, null) })
}
