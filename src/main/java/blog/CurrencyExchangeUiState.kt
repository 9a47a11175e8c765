/*
 * Holds one snapshot of exchange data as display-ready strings: a creation time, a buy and a sell
 * rate for each of seven currency codes, and the mmg15Price, mmg16BuyPrice and mmg16SellPrice
 * values.
 */
package blog

/**
 * Every field is a plain String, so no parsing or number formatting happens in this class.
 */
data class CurrencyExchangeUiState(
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
