// Stands in for AppLovin's image view helper: the posted runnable sets the bitmap on the view.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.widget.ImageView

object ImageViewUtils {
    @JvmStatic
    fun b(view: ImageView?, bitmap: Bitmap?) {
        view?.setImageBitmap(bitmap)
    }
}
