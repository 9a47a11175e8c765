/*
 * All fields have defaults, so a no-argument instance has isDownloaded false.
 */
package com.obdenix.model

import androidx.annotation.Keep

@Keep
data class BackgroundImage(
    val documentId: String = "",
    val category: String = "",
    val url: String = "",
    val isDownloaded: Boolean = false
)
