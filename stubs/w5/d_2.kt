// Stands in for the file producer PreferenceDataStoreFactory wraps around the app's (obfuscated
// w5.d_2, kind 0): the file must end in .preferences_pb.
package w5

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File

class d_2(val kind: Int, private val produceFile: () -> File) : () -> File {
    override fun invoke(): File = produceFile().also {
        check(it.extension == PreferencesSerializer.fileExtension) {
            "File extension for file: $it does not match required extension for Preferences file: ${PreferencesSerializer.fileExtension}"
        }
    }
}
