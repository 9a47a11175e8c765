package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.FestivalInfo

/** Banner pieces of the pro sheets. */
object MathUtils {
    /** The coloured band behind the pro sheet's icons. */
    @Composable
    fun ProHeader(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxWidth().background(FestivalInfo.COSMIC_NEBULA.getBrush()))
    }
}
