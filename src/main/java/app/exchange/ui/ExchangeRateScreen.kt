/*
 * Lays out the exchange-rate screen as a scaffold. Its top bar holds back, a details button for
 * the latest rate, the sync switch and refresh, and its body is ExchangeRateContent. The screen
 * keeps no state of its own, since every flag and callback is passed in. The caller decides what
 * sync, refresh and a rate tap do, for example by calling ExchangeRateViewModel's
 * onSyncValueChange and refresh.
 */
package app.exchange.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.htmltext.ExchangeRateContent
import com.obdenix.model.ExchangeRateDTO

/**
 * The exchange-rate list with its app bar: back, the latest rate's details (onSync), the sync
 * switch and refresh.
 */
@Composable
fun ExchangeRateScreen(
    rates: LazyPagingItems<ExchangeRateDTO>,
    latestRate: ExchangeRateDTO?,
    onRateClick: (ExchangeRateDTO) -> Unit,
    onSync: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    syncEnabled: Boolean,
    onSyncValueChange: (Boolean) -> Unit,
) {
    // The scaffold's inner padding is applied to the body's Box, so the list starts below the top
    // bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("ငွေလဲနှုန်း") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
                },
                actions = {
                    if (latestRate != null) {
                        // The details button appears only once a latest rate exists, because
                        // onSync opens that rate. The refresh button is disabled while sync is
                        // off, which agrees with ExchangeRateViewModel.refresh, since it ignores
                        // requests in that case.
                        TextButton(onClick = onSync) { Text("အသေးစိတ်") }
                    }
                    Switch(checked = syncEnabled, onCheckedChange = onSyncValueChange)
                    IconButton(onClick = onRefresh, enabled = syncEnabled) { Icon(Icons.Filled.Refresh, "refresh") }
                },
            )
        },
    ) { padding ->
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
            // ExchangeRateContent returns a composable in the lowered (composer, changed) form. It
            // is invoked at once with the current composer and no changed flags, so the runtime
            // treats every argument as possibly changed.
            ExchangeRateContent(rates, latestRate, onRateClick, onSync, onBack, onRefresh, syncEnabled, onSyncValueChange, 0)
                .invoke(currentComposer, 0)
        }
    }
}
