// Stands in for the produceFile lambda of DataStore's preferences delegate (ContextCallback kind
// 12 as DataStoreDelegate spells it): files/datastore/<name>.preferences_pb of the application.
package node

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import datastore2.DataStoreDelegate
import java.io.File

class ContextCallback(
    val kind: Int,
    private val context: Context,
    private val delegate: DataStoreDelegate,
) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile(delegate.name)
}
