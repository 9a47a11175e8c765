// Stands in for the shrunk Java-facing preferences store oe.b_2 as the lowered edit and read
// bodies take it: c is the preferences DataStore, b marks on each thread that an edit runs there,
// so that an edit inside an edit can be refused.
package oe

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val c: DataStore<Preferences>) {
    @JvmField
    val b: ThreadLocal<Boolean> = ThreadLocal()
}
