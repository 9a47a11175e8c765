package app.calendar.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

/** The notes and events card's fixed content (HomeScreenContent kind 1): the header button's add icon. */
object EventsCardSingletons {
    @JvmField
    val buttonIcon: (Any?, Any?) -> Unit = { composer, _ ->
        Compositions.run(composer as SlotComposer) { Icon(Icons.Filled.Add, "Take note") }
    }
}
