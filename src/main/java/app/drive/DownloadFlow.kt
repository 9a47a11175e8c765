/*
 * Lists the children of a Drive folder and downloads each into a local directory, emitting one
 * DataState per file. Any name whose canonical path falls outside that directory is dropped.
 */
package app.drive

import app.state.DataState
import app.state.ErrorState
import com.google.api.services.drive.Drive
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.File

// emit a download state for each file of a Google Drive folder
suspend fun FlowCollector<DataState>.downloadFlow(helper: DriveHelper, dir: File, drive: Drive, id: String) {
    try {
        Timber.tag("DriveHelper")
        Timber.d("targetDir: $dir")
        val files = drive.files().list().setQ("'$id' in parents").execute()
        Timber.tag("DriveHelper")
        Timber.d("files size: ${files.files.size}")
        Timber.tag("DriveHelper")
        Timber.d("files : ${files.files}")
        for (file in files.files) {
            Timber.tag("DriveHelper")
            Timber.d("file: ${file.name}")
            // A name that resolves to the directory itself or escapes it, such as "../x", is
            // skipped without stopping the loop.
            val targetFile = fileInDir(dir, file.name) ?: continue
            emit(DriveHelper.downloadFile(helper, drive, file.id, targetFile))
        }
    } catch (e: Exception) {
        emit(ErrorState(e))
        Timber.tag("DriveHelper")
        Timber.d("Exception: ${e.message}")
        // The collector first receives ErrorState, and then the flow fails with the same
        // exception.
        throw e
    }

}

private fun fileInDir(dir: File, name: String): File? {
    val target = File(dir, name)
    val base = dir.canonicalFile.toPath()
    val resolved = target.canonicalFile.toPath()
    return if (resolved.startsWith(base) && resolved != base) target else null
}
