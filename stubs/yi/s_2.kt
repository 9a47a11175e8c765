// Stands in for a shrunk preferences holder yi.s_2: a its preferences DataStore, which
// app/dispatch/SuspendTask kind 12 edits. Nothing in this build makes one.
package yi

import androidx.datastore.preferences.core.Preferences

abstract class s_2 {
    abstract val a: s5.g_2<Preferences>
}
