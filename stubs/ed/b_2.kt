// Stands in for an R8-merged class under the obfuscated ed.b_2: q is Firestore's Logger (writes a
// formatted message under a tag at a level, 2 a warning); D is Compose's isSystemInDarkTheme as
// the lowered code calls it with the composer; o is Coil's default memory cache for a context.
package ed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

object b_2 {
    /** Play services' GoogleSignIn.getLastSignedInAccount(context). */
    @JvmStatic
    fun w(context: android.content.Context) = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context)

    /** The florist icon's vector, built once by its first caller (app/alarm/ButtonLambdas kind 3). */
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun q(tag: String, format: String, level: Int, vararg args: Any?) {
        val priority = if (level >= 2) android.util.Log.WARN else android.util.Log.DEBUG
        android.util.Log.println(priority, "Firestore", "($tag) " + String.format(format, *args))
    }

    @JvmStatic
    fun D(composer: Composer): Boolean = Compositions.run(composer as SlotComposer) { isSystemInDarkTheme() }

    /** Coil's default memory cache (CalendarActionRunner kind 10): a fifth of the app's memory class, bitmaps weighed by their bytes. */
    @JvmStatic
    fun o(context: android.content.Context): android.util.LruCache<Any, android.graphics.Bitmap> {
        val memoryClass = (context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager).memoryClass
        return object : android.util.LruCache<Any, android.graphics.Bitmap>((0.2 * memoryClass * 1024 * 1024).toInt()) {
            override fun sizeOf(key: Any, value: android.graphics.Bitmap) = value.byteCount
        }
    }
}
