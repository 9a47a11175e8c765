package m3

import com.obdenix.model.ExchangeRateDTO

/** A key selector that list content hands to itemKey (kind 23: an exchange rate by its id). */
class h0_2(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ExchangeRateDTO).id ?: item
}
