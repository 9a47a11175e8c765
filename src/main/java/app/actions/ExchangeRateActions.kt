package app.actions

import android.app.Activity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.account.RouteCallbacks
import app.exchange.ExchangeRateViewModel
import com.obdenix.model.ExchangeRateDTO

/**
 * The rate list's details action (ExchangeRateNavComposableLambda kind 1): opens the detail of the
 * latest rate, the first of the list; with no rates it does nothing. The view model, activity and
 * the syncing and refreshing states are what the caller hands in; none of them is read here.
 */
class ExchangeRateActions(
    @Suppress("UNUSED_PARAMETER") viewModel: ExchangeRateViewModel,
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    private val navigator: NavHostController,
    private val latestRates: State<List<ExchangeRateDTO>>,
    @Suppress("UNUSED_PARAMETER") isSyncing: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") isRefreshing: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val rates = latestRates.value
        if (rates.isNotEmpty()) RouteCallbacks(navigator, 3)(rates.first())
    }
}
