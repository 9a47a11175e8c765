package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.res.painterResource
import com.dallavex.calendar2020.R

/** The home top bar's fixed contents (HomeScreenContent kind 0): the bell under the unread badge and the today button's icon. */
object TopBarSingletons {
    @JvmField
    val boxContent: (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
        Compositions.run(composer as SlotComposer) { Icon(painterResource(R.drawable.sharp_notifications_24), "Notifications") }
    }

    @JvmField
    val actionIcon: (Any?, Any?) -> Unit = { composer, _ ->
        Compositions.run(composer as SlotComposer) { Icon(painterResource(R.drawable.ic_today_white_24dp), "Today") }
    }
}
