/*
 * Holds one snapshot of buy and sell rates for seven currencies, a createdAt stamp and three price
 * fields, all as strings, in a serializable value passed between screens.
 */
package app.navigation

import kotlinx.serialization.Serializable

/**
 * None of the 18 properties has a default, so the generated serializer requires every one of them
 * when decoding.
 */
@Serializable
data class CurrencyExchangeDetailScreenRoute(
    val createdAt: String,
    val eurExchangeRateBuy: String,
    val eurExchangeRateSell: String,
    val usdExchangeRateBuy: String,
    val usdExchangeRateSell: String,
    val sgdExchangeRateBuy: String,
    val sgdExchangeRateSell: String,
    val thbExchangeRateBuy: String,
    val thbExchangeRateSell: String,
    val cnyExchangeRateBuy: String,
    val cnyExchangeRateSell: String,
    val myrExchangeRateBuy: String,
    val myrExchangeRateSell: String,
    val jpnExchangeRateBuy: String,
    val jpnExchangeRateSell: String,
    val mmg15Price: String,
    val mmg16BuyPrice: String,
    val mmg16SellPrice: String,
)
