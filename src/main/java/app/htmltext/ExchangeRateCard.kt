/*
 * Draws a padded, full-size box that holds a spaced lazy list of exchange-rate items, with a login
 * dialog laid over it while the caller-owned showDialog flag is true. Dismissing the dialog or
 * answering its permission check sets that flag back to false.
 */
package app.htmltext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.currency.ui.CurrencyRates
import app.dialogs.LoginDialog
import com.obdenix.model.ExchangeRateDTO
import publicholidays.UserTier

@Composable
fun ExchangeRateCard(
    padding: PaddingValues,
    showDialog: MutableState<Boolean>,
    showAds: Boolean,
    hasPermission: (UserTier) -> Boolean,
    data: ExchangeRateDTO,
    onSwap: () -> Unit,
    rates: CurrencyRates,
    onSearch: (Pair<String, String>) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        if (showDialog.value) {
            // The wrapped permission callback closes the dialog first and then returns the
            // caller's answer for the tier, so any permission query also ends the dialog.
            LoginDialog(
                null,
                onDismiss = { showDialog.value = false },
                showAd = showAds,
                hasPermission = { tier: UserTier -> showDialog.value = false; hasPermission(tier) }
            )
        }
        LazyColumn(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Rates and data go straight to the item builder, and onSwap and onSearch are passed
            // through unchanged.
            exchangeRateItems(rates, data, onSwap, onSearch)
        }
    }
}
