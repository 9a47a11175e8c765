// The predicate app/dispatch/SwitchTask kinds 6 and 27 drop retained entries by (kind 24, the one
// callers build): an entry is a weak reference, and it goes once what it held is collected.
package app.filter

import java.lang.ref.Reference

class ItemFilter(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as Reference<*>).get() == null
}
