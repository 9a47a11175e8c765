package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.settings.SettingsCardsLambda

/** The settings screen's pro card: the upsell of SettingsCardsLambda, whose button runs onClick. */
@Composable
fun ProBottomSheet(modifier: Modifier?, onClick: () -> Unit) {
    val composer = currentComposer
    Card(modifier ?: Modifier) { SettingsCardsLambda(onClick).invoke(this, composer, 0) }
}
