/*
 * Holder of eight untyped fields: the main constructor fills a through f from its arguments, g
 * with the application context and h with a new af.f_2(24), while the empty constructor leaves all
 * of them null.
 */
package m8

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import java.io.Serializable

class w_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Serializable? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var h: Any? = null

    constructor(
        context: Context,
        configuration: Configuration?,
        executor: v8.b_2?,
        foregroundProcessor: s8.a_2,
        database: WorkDatabase?,
        entry: t8.t_2?,
        items: ArrayList<*>?
    ) {
        a = configuration
        b = executor
        c = foregroundProcessor
        d = database
        e = entry
        f = items
        // Only the application context is kept, so an activity passed as context is not retained.
        val applicationContext: Context = context.applicationContext
        g = applicationContext
        h = af.f_2(24)
    }

    constructor()
}
