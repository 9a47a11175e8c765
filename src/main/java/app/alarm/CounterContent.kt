package app.alarm

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.calendar2.DispatchFunction

// The fixed parts of the tally counter's body (CounterCardLambda branch 1).

/** The back button's arrow. */
@JvmField
val backButtonContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
}

/** A new count fades in over the old one. */
@JvmField
val counterTransitionSpec: AnimatedContentTransitionScope<Int>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/** The count itself, large and centred. */
@JvmField
val counterContent: @Composable AnimatedContentScope.(Int) -> Unit = { count ->
    Text(
        text = count.toString(),
        modifier = Modifier,
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displayLarge
    )
}

/** The banner under the counter, as the public holidays' list builds it (DispatchFunction 9, 10). */
@JvmField
val adViewFactory: (Context) -> View = DispatchFunction(9)

@JvmField
val adViewUpdate: (View) -> Unit = DispatchFunction(10)
