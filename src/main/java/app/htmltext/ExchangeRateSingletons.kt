package app.htmltext

import androidx.compose.material3.CircularProgressIndicator

/**
 * The exchange-rate list's fixed items (LambdaHandler kind 7): the column headings above the rows
 * and the progress shown while the first page loads.
 */
object ExchangeRateSingletons {
    @JvmField
    val fixedItem = x1.c_2(0, { _: Any?, _: Any?, _: Any? -> CurrencyRateItem(null, "Currency", "Buy", "Sell") }, false)

    @JvmField
    val loadingItem = x1.c_2(0, { _: Any?, _: Any?, _: Any? -> CircularProgressIndicator() }, false)
}
