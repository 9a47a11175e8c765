/*
 * Describes one zodiac sign; apart from the integer id, every value, lucky numbers included, is
 * kept as a string.
 */
package com.obdenix.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field from its SerializedName key; with every parameter defaulted, Kotlin adds a
 * no-argument constructor, so absent keys keep their defaults.
 */
@Keep
data class Zodiac(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("MyanmarMonth")
    val myanmarMonth: String = "",
    @SerializedName("Dates")
    val dates: String = "",
    @SerializedName("Element")
    val element: String = "",
    @SerializedName("LuckyNumbers")
    val luckyNumbers: String = "",
    @SerializedName("LifePurpose")
    val lifePurpose: String = "",
    @SerializedName("Loyal")
    val loyal: String = "",
    @SerializedName("RepresentativeFlower")
    val representativeFlower: String = "",
    @SerializedName("Angry")
    val angry: String = "",
    @SerializedName("Character")
    val character: String = "",
    @SerializedName("PrettyFeatures")
    val prettyFeatures: String = "",
)
