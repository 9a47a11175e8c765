/*
 * Supplies the default migration list: it ignores the context and always returns an empty list.
 */
package datastore2

import android.content.Context

object ContextAction : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()
}
