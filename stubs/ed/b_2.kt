// Stands in for Firestore's Logger (shrunk ed.b_2): q writes a formatted message under a tag at
// a level (2 a warning).
package ed

object b_2 {
    @JvmStatic
    fun q(tag: String, format: String, level: Int, vararg args: Any?) {
        val priority = if (level >= 2) android.util.Log.WARN else android.util.Log.DEBUG
        android.util.Log.println(priority, "Firestore", "($tag) " + String.format(format, *args))
    }
}
