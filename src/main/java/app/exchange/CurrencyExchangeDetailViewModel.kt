/*
 * Builds the detail screen's state once, from the rates carried by the navigation route in the
 * saved-state handle. uiState is a plain value rather than a flow, so it never changes while the
 * view model lives.
 */
package app.exchange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.navigation.CurrencyExchangeDetailScreenRoute
import blog.CurrencyExchangeUiState

/** The rates of the detail screen, as its route carries them. */
class CurrencyExchangeDetailViewModel(handle: SavedStateHandle) : ViewModel() {
    /**
     * The route's fields are passed by position, so their order must match
     * CurrencyExchangeUiState's constructor, or one currency's rate shows under another's name.
     */
    val uiState: CurrencyExchangeUiState = handle.toRoute<CurrencyExchangeDetailScreenRoute>().run {
        CurrencyExchangeUiState(
            createdAt, eurExchangeRateBuy, eurExchangeRateSell, usdExchangeRateBuy, usdExchangeRateSell,
            sgdExchangeRateBuy, sgdExchangeRateSell, thbExchangeRateBuy, thbExchangeRateSell,
            cnyExchangeRateBuy, cnyExchangeRateSell, myrExchangeRateBuy, myrExchangeRateSell,
            jpnExchangeRateBuy, jpnExchangeRateSell, mmg15Price, mmg16BuyPrice, mmg16SellPrice,
        )
    }
}
