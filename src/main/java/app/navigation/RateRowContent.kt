package app.navigation

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import app.currency.ui.CurrencyRatesContent
import com.obdenix.model.ExchangeRateDTO
import formatting.formatDateTime

/**
 * One row of the exchange-rate list (LambdaHandler kind 7, kind 1 here): the card of the rate at
 * the row's index, tapped to open it; a row whose page is not loaded yet shows nothing.
 */
class RateRowContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val items: x6.b_2<*>,
    private val onItemClick: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val rate = items[index as Int] as ExchangeRateDTO? ?: return Unit
        val onClick = { (onItemClick as (ExchangeRateDTO) -> Any?)(rate); Unit }
        Card(onClick = onClick) {
            CurrencyRatesContent(
                false,
                rate.usdExchangeRateBuy.toString(), rate.usdExchangeRateSell.toString(),
                rate.sgdExchangeRateBuy.toString(), rate.sgdExchangeRateSell.toString(),
                rate.thbExchangeRateBuy.toString(), rate.thbExchangeRateSell.toString(),
                rate.eurExchangeRateBuy.toString(), rate.eurExchangeRateSell.toString(),
                rate.myrExchangeRateBuy.toString(), rate.myrExchangeRateSell.toString(),
                rate.cnyExchangeRateBuy.toString(), rate.cnyExchangeRateSell.toString(),
                rate.jpnExchangeRateBuy.toString(), rate.jpnExchangeRateSell.toString(),
                onClick,
                rate.createdAt?.let { formatDateTime(it.b()) } ?: "",
            )
        }
        return Unit
    }
}
