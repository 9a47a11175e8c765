/*
 * Holds one serializable record of paired buy and sell exchange rates for several currencies, plus
 * three integer prices; every field is nullable and defaults to null, so a record can be built or
 * decoded with any subset of fields present.
 */
package com.obdenix.model

import androidx.annotation.Keep
import ee.o_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import we.r_2

@Serializable
@Keep
data class ExchangeRateDTO(
    var id: String? = null,
    @r_2
    @Contextual
    val createdAt: o_2? = null,
    val eurExchangeRateBuy: Float? = null,
    val eurExchangeRateSell: Float? = null,
    val usdExchangeRateBuy: Float? = null,
    val usdExchangeRateSell: Float? = null,
    val sgdExchangeRateBuy: Float? = null,
    val sgdExchangeRateSell: Float? = null,
    val thbExchangeRateBuy: Float? = null,
    val thbExchangeRateSell: Float? = null,
    val cnyExchangeRateBuy: Float? = null,
    val cnyExchangeRateSell: Float? = null,
    val myrExchangeRateBuy: Float? = null,
    val myrExchangeRateSell: Float? = null,
    val jpnExchangeRateBuy: Float? = null,
    val jpnExchangeRateSell: Float? = null,
    val mmg15Price: Int? = null,
    val mmg16BuyPrice: Int? = null,
    val mmg16SellPrice: Int? = null,
)
