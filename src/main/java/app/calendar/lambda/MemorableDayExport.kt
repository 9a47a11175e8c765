/*
 * Exports every memorable day as semicolon-separated CSV to a file in the app's files directory,
 * uploads it to a Drive folder and then prunes older files there. The steps run strictly in order:
 * folder lookup, read, build, write, upload, prune, refresh. Any exception except cancellation
 * ends the run with loading off and the failure toast.
 */
package app.calendar.lambda

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.calendar.support.DispatchingFunction
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayCsv
import app.calendar2.MemorableDayDao
import app.drive.DriveHelper
import app.drive.ui.BackupToastLambda
import app.drive.ui.BackupViewModel
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import java.io.File
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

// The backup's work, moved here from BackgroundCoroutine.kt, whose other bodies are copied library
// internals: the memorable days as CSV, uploaded to the Drive folder, older backups pruned.
suspend fun exportMemorableDays(context: Context, vm: BackupViewModel) {
    try {
        // A null drive throws here, before anything is written, and lands in the catch below.
        val drive: Drive = vm.drive!!
        val folderId = vm.driveHelper.findOrCreateFolder(drive)
        // Taken once, before the read, and passed to the upload as this run's time.
        val folderTimestamp = DateTime(Date().getTime())

        val csvFile = File(context.filesDir, "events_backup.csv")
        val dao = vm.repository as MemorableDayDao
        @Suppress("UNCHECKED_CAST")
        val eventList = t2.c_2.n(dao.database, arrayOf("memorable_day"), DispatchingFunction(dao, 3)).first() as List<MemorableDay>?
        val csvContent = buildString {
            if (!eventList.isNullOrEmpty()) {
                for (event in eventList) {
                    val title = event.title.trim()
                    val note = event.note.trim()
                    val inputDate = event.inputDate
                    val repeatType = event.repeatType.name
                    val year = event.year
                    val month = event.month
                    val day = event.day
                    val type = event.type
                    val color = event.color
                    val alerts = event.alertDateTimeList
                    // Each event gives one line of ten semicolon-separated fields. Title and note
                    // are trimmed and escaped, and the rest are written as their string form, so
                    // alerts appear as the list's text.
                    append("${MemorableDayCsv.escape(title)};${MemorableDayCsv.escape(note)};$inputDate;$repeatType;$year;$month;$day;$type;$color;$alerts\n")
                }
            } else {
                // A null or empty list leaves the content empty, so the check below returns before
                // any file is written or uploaded.
                vm.backupState.update { it.copy(isLoading = false) }
            }
        }

        val logger = Timber.Forest
        logger.tag("backup")
        logger.d("content : $csvContent")

        if (csvContent.isBlank() && csvContent.length <= 0) {
            return
        }

        logger.tag(vm.tag)
        logger.d(csvContent)

        MemorableDayCsv.writeFile(csvFile, csvContent)
        BackupViewModel.uploadFile(vm, csvFile, folderId, folderTimestamp)

        // Runs only after the upload returns, so a failed upload skips pruning.
        DriveHelper.deleteOutdatedFiles(vm.drive!!, folderId)
        vm.refreshState()

        logger.tag(vm.tag)
        logger.d("Backup Success!")

        vm.setLoading(false)

        vm.viewModelScope.launch(Dispatchers.Main) {
            BackupToastLambda(context, null, 0).invokeSuspend(Unit)
        }
    } catch (e: CancellationException) {
        // Caught first because it is also an Exception, so cancellation propagates instead of
        // showing the failure toast.
        throw e
    } catch (e: Exception) {
        val logger = Timber.Forest
        logger.tag(vm.tag)
        logger.d("Exception: ${e.message}")
        logger.tag(vm.tag)
        logger.d("error: ${e.printStackTrace()}")
        logger.tag("refreshPictureOfDay")
        logger.e(Log.getStackTraceString(e))

        vm.setLoading(false)

        vm.viewModelScope.launch(Dispatchers.Main) {
            BackupToastLambda(context, null, 1).invokeSuspend(Unit)
        }
    }
}
