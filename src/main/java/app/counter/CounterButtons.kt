package app.counter

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

/**
 * The tally's maximum with its minus and plus buttons. Changing the maximum is for pro users: for
 * the others both buttons open the pay wall, and showIcon marks the control as pro.
 */
@Composable
fun MaxNumSelector(
    maxNum: String,
    onMaxNumDecrease: () -> Unit,
    onMaxNumIncrease: () -> Unit,
    navToPayWall: () -> Unit,
    isPro: Boolean,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = if (isPro) onMaxNumDecrease else navToPayWall) { Text(text = "-") }
        Text(text = maxNum)
        TextButton(onClick = if (isPro) onMaxNumIncrease else navToPayWall) { Text(text = "+") }
        if (showIcon) {
            Icon(imageVector = Icons.Default.Verified, contentDescription = null)
        }
    }
}

/** Counts up or down; with haptic feedback on, each press is felt. */
@Composable
fun UpDownButtons(
    modifier: Modifier = Modifier,
    isHapticFeedbackOn: Boolean,
    onUpClick: () -> Unit,
    onDownClick: () -> Unit,
) {
    val view = LocalView.current
    val press: (() -> Unit) -> Unit = { action ->
        if (isHapticFeedbackOn) view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        action()
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = { press(onUpClick) }) {
            Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
        }
        IconButton(onClick = { press(onDownClick) }) {
            Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
        }
    }
}
