/*
 * Turns a tapped list item into one navigation call on the given controller, and the kind fixed at
 * construction chooses the route. The item arrives untyped and is cast to the type that kind
 * expects, so an item of any other type throws ClassCastException.
 */
package app.account

import androidx.navigation.NavHostController
import app.navigation.ArticleDetailScreen
import app.navigation.CurrencyExchangeDetailScreenRoute
import com.obdenix.model.ExchangeRateDTO
import formatting.formatDateTime

/**
 * Opens the route of a tapped item: kind 2 an article by its id, any other kind (3) the detail
 * of an exchange rate with its eighteen values, built as app/ui/AdActionLambda kind 2 builds it.
 */
class RouteCallbacks(private val navigator: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            // A null item or a non-String one fails this cast.
            2 -> navigator.navigate(ArticleDetailScreen(item as String))
            else -> {
                // Every kind other than 2 lands here, so its item must be an ExchangeRateDTO.
                val rate = item as ExchangeRateDTO
                // Each rate value is passed as its string form; a missing createdAt becomes an
                // empty string, and otherwise it is formatted through formatDateTime.
                navigator.navigate(CurrencyExchangeDetailScreenRoute(
                    createdAt = rate.createdAt?.let { formatDateTime(it.b()) } ?: "",
                    eurExchangeRateBuy = rate.eurExchangeRateBuy.toString(),
                    eurExchangeRateSell = rate.eurExchangeRateSell.toString(),
                    usdExchangeRateBuy = rate.usdExchangeRateBuy.toString(),
                    usdExchangeRateSell = rate.usdExchangeRateSell.toString(),
                    sgdExchangeRateBuy = rate.sgdExchangeRateBuy.toString(),
                    sgdExchangeRateSell = rate.sgdExchangeRateSell.toString(),
                    thbExchangeRateBuy = rate.thbExchangeRateBuy.toString(),
                    thbExchangeRateSell = rate.thbExchangeRateSell.toString(),
                    cnyExchangeRateBuy = rate.cnyExchangeRateBuy.toString(),
                    cnyExchangeRateSell = rate.cnyExchangeRateSell.toString(),
                    myrExchangeRateBuy = rate.myrExchangeRateBuy.toString(),
                    myrExchangeRateSell = rate.myrExchangeRateSell.toString(),
                    jpnExchangeRateBuy = rate.jpnExchangeRateBuy.toString(),
                    jpnExchangeRateSell = rate.jpnExchangeRateSell.toString(),
                    mmg15Price = rate.mmg15Price.toString(),
                    mmg16BuyPrice = rate.mmg16BuyPrice.toString(),
                    mmg16SellPrice = rate.mmg16SellPrice.toString(),
                ))
            }
        }
    }
}
