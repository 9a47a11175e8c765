package app.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The box that HomeScreenContent kind 2 and app.ads.ComposeLambda kind 0 call under this name
 * (WeekdayPicker: a modifier and a click). Nothing in the tree builds either caller or says what
 * the box shows, so it is only the clickable box the calls describe.
 */
object HomeScreen {
    @JvmStatic
    fun WeekdayPicker(modifier: c2.w_2, onSelected: () -> Unit, composer: Composer, changed: Int, default: Int) {
        Box((modifier as Modifier).clickable(onClick = onSelected)) {}
    }
}
