/*
 * Holds one immutable snapshot of the home theme's images, bitmaps, applying state and display
 * choices, compared by value as a data class.
 */
package app.theme

import android.graphics.Bitmap
import app.model.ColorRole
import app.model.FestivalInfo
import app.model.BackgroundMode

data class HomeThemeData(
    val type:String,
    val id:Int,
    val originImg:String,
    val croppedImg:String,
    val originBitmap: Bitmap?,
    val croppedBitmap: Bitmap?,
    val isApplying: Boolean,
    val bgGradientType: FestivalInfo?,
    val dateDetailBgType: BackgroundMode,
    val dateDetailViewType: ColorRole?
)
