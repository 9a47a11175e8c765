/*
 * Holds fixed composable lambdas as properties of a singleton, so each slot is created once and
 * the same instance goes to the card on every recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The slots of SwitchContentLambda's card (kind 0): each row's previous and next arrows, and the confirm label. */
object CardSlots {
    /**
     * The two rows use separate but identical left-arrow lambdas, so changing one row's icon or
     * description means editing that row's own property.
     */
    val firstRowStartIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous") }
    val firstRowEndIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next") }
    val secondRowStartIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous") }
    val secondRowEndIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next") }
    val bottomButtonContent: @Composable RowScope.() -> Unit = { Text("OK") }
}
