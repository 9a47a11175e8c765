/*
 * Shows one exchange-rate document. A bar with a back arrow sits over a scrolling column that
 * holds the seven currencies' buy and sell pairs and the document's creation time, passed to
 * CurrencyRatesContent, followed by two gold-price rows. All values come straight from the view
 * model's uiState; this screen formats nothing except appending the currency suffix. The route
 * serializer object delegates every call to the route's generated serializer.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.currency.ui.CurrencyRatesContent
import app.exchange.CurrencyExchangeDetailViewModel
import app.htmltext.CurrencyRateItem
import kotlinx.serialization.KSerializer

/** The serializer that DetailScreenSerializers hands out: the route's own. */
object CurrencyExchangeDetailScreenRouteSerializer :
    KSerializer<CurrencyExchangeDetailScreenRoute> by CurrencyExchangeDetailScreenRoute.serializer()

/** All 18 values of one rate document: the seven currencies' buy and sell rates and the gold prices. */
@Composable
fun CurrencyExchangeDetailScreenRoute(viewModel: CurrencyExchangeDetailViewModel, navController: NavHostController) {
    /**
     * The rates are read as a property at composition; no flow is collected here.
     */
    val state = viewModel.uiState
    /**
     * The Scaffold's padding is applied first, then 16dp on each side, and the column scrolls so
     * every row can be reached on short screens.
     */
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("ငွေလဲနှုန်း") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // The arguments are positional: a false flag, then buy before sell for USD, SGD, THB,
            // EUR, MYR, CNY and JPN in that order, an empty callback and createdAt. Swapping a
            // pair would swap the buy and sell values shown.
            CurrencyRatesContent(
                false,
                state.usdExchangeRateBuy, state.usdExchangeRateSell,
                state.sgdExchangeRateBuy, state.sgdExchangeRateSell,
                state.thbExchangeRateBuy, state.thbExchangeRateSell,
                state.eurExchangeRateBuy, state.eurExchangeRateSell,
                state.myrExchangeRateBuy, state.myrExchangeRateSell,
                state.cnyExchangeRateBuy, state.cnyExchangeRateSell,
                state.jpnExchangeRateBuy, state.jpnExchangeRateSell,
                {},
                state.createdAt,
            )
            // Gold: the 15-pe price and the 16-pe buy and sell prices, a kyattha each.
            Text("ရွှေဈေး", fontWeight = FontWeight.Bold)
            // The 15-pe row has one price, so its second value is empty. " MMK" is appended to the
            // raw string, so "2,500,000" shows as "2,500,000 MMK".
            CurrencyRateItem(null, "၁၅ ပဲရည် (၁ကျပ်သား)", state.mmg15Price + " MMK", "")
            // The 16-pe row shows buy, then sell, each suffixed in the same way.
            CurrencyRateItem(null, "၁၆ ပဲရည် (၁ကျပ်သား)", state.mmg16BuyPrice + " MMK", state.mmg16SellPrice + " MMK")
        }
    }
}
