// Stands in for the shrunk Runnable j5.z0_2 whose body its kind picks: 5 destroys a released
// shared instance unless it was taken again (a the holder, b the entry, c the key, d the
// instance), 14 logs an analytics event (a the logger, b origin, c name, d params).
package j5

class z0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val holder = a as vk.b5_2
                val entry = b as vk.z4_2
                synchronized(holder) {
                    if (entry.b == 0) {
                        (d as? java.io.Closeable)?.close()
                        holder.a.remove(c)
                    }
                }
            }
            else -> android.util.Log.i("FA", "Logging event: origin=$b, name=$c, params=$d")
        }
    }
}
