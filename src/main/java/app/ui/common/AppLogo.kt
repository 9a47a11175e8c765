/*
 * Two small header composables: a launcher image fixed at 96 dp, and a headline-small title.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dallavex.calendar2020.R

// The launcher icon, as the pro screens show it above their title.
@Composable
fun AppLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.mipmap.ic_launcher),
        contentDescription = "App logo",
        modifier = modifier.size(96.dp)
    )
}

/**
 * The caller's modifier is applied as given, and the text colour is always white whatever the
 * theme's colour scheme, so the title reads only on a dark backdrop.
 */
@Composable
fun ShowTitleCard(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = Color.White,
        style = MaterialTheme.typography.headlineSmall
    )
}
