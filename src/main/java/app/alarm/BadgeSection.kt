package app.alarm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.LambdaDispatcher

/** The achievements row of the usage screen: one card a vow kept (LambdaDispatcher kind 11). */
@Composable
fun BadgeSection(badges: List<Any?>) {
    LambdaDispatcher(badges).invoke(null, currentComposer, 0)
}
