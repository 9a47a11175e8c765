// Coil's bitmap utilities under their shrunk name n9.e_2: a, the bitmap configs that image
// transformations accept (read before the image cache directory is made).
package n9

import android.graphics.Bitmap

object e_2 {
    @JvmField
    val a: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
