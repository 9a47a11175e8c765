/*
 * Builds a Drive client for the last signed-in Google account, finds or creates the folder named
 * after the app, and offers static helpers to download one file, delete older files in a folder
 * and read a folder file's creation time. A caller gets a Drive from createDriveService and the
 * folder id from findOrCreateFolder, then passes both to the companion helpers.
 */
package app.drive

import android.content.Context
import app.state.DataState
import app.state.LoadingState
import app.state.SuccessState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.dallavex.calendar2020.R
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DriveHelper(private val context: Context) {

    /**
     * Returns null when no account has signed in, and otherwise a client limited to the DRIVE_FILE
     * scope that sends requests to the root URL from ServiceUrls.drive().
     */
    fun createDriveService(): Drive? {
        return GoogleSignIn.getLastSignedInAccount(context)?.let { account ->
            val scopes = setOf(DriveScopes.DRIVE_FILE)
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                scopes
            ).apply {
                // The !! throws if the signed-in account carries no Account object.
                selectedAccount = account.account!!
            }

            Drive.Builder(
                NetHttpTransport(),
                JacksonFactory.getDefaultInstance(),
                credential
            )
                .setApplicationName(context.getString(R.string.app_name))
                .setRootUrl(ServiceUrls.drive())
                .build()
        }
    }

    fun findOrCreateFolder(drive: Drive): String {
        val folderName = context.getString(R.string.app_name)
        // Only non-trashed folders whose name equals the app name exactly match.
        val query = "mimeType='application/vnd.google-apps.folder' and name='$folderName' and trashed=false"

        val result = drive.Files().list()
            ?.setQ(query)
            ?.execute()

        // When several folders share the name, the first listed one wins. With no match a folder
        // is created, and only its id is fetched through setFields.
        return result?.files?.firstOrNull()?.let { it.id!! } ?: run {
            try {
                val folderMetadata = com.google.api.services.drive.model.File().apply {
                    name = context.getString(R.string.app_name)
                    mimeType = "application/vnd.google-apps.folder"
                }
                drive.Files().create(folderMetadata)
                    .setFields("id")
                    .execute()
                    .id
            } catch (e: Exception) {
                Timber.tag("DriveHelper")
                Timber.d("Exception: ${e.message}")
                throw e
            }
        }
    }

    companion object {

        fun downloadFile(
            helper: DriveHelper,
            drive: Drive,
            fileId: String,
            targetFile: File
        ): DataState {
            try {
                Timber.tag("DriveHelper")
                Timber.d("downloading file: $fileId")
                // Opening the stream creates or truncates targetFile before any bytes arrive, and
                // use closes it even when the download throws.
                FileOutputStream(targetFile).use { targetStream ->
                    drive.files().get(fileId)
                        .executeMediaAndDownloadTo(targetStream)
                }

                // FileOutputStream has already created the file, so this returns SuccessState
                // unless the file was removed during the download.
                return if (targetFile.exists()) {
                    SuccessState(targetFile)
                }else {
                    LoadingState
                }
            } catch (e: Exception) {
                Timber.tag("DriveHelper")
                Timber.d("Exception: ${e.message}")
                throw e
            }
        }


        @Throws(IOException::class)
        fun deleteOutdatedFiles(drive: Drive, folderId: String) {
            // Only id, name and createdTime are fetched, which is all the comparison below reads.
            val files = drive.files().list().setQ("'$folderId' in parents").setFields("files(id,name,createdTime)").execute()
            Timber.tag("DriveHelper")
            Timber.d("files: ${files.files}")
            // get latest createdTime
            val latestFileTime =
                files.files.maxOf { ZonedDateTime.parse(it.createdTime.toStringRfc3339(),
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                }

            for (file in files.files) {
                Timber.tag("DriveHelper")
                Timber.d("file: ${file.name}")
                // isBefore compares instants, so only files strictly older than the newest are
                // deleted. In the 09:00 and 10:00 example, only the 09:00 file goes, and files
                // tied with the newest are all kept.
                if (ZonedDateTime.parse(file.createdTime.toStringRfc3339(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).isBefore(latestFileTime)) {
                    drive.files().delete(file.id).execute()
                }
            }
        }


        /**
         * Returns the creation time of the first listed file in the folder, not the newest one, as
         * a local date-time in the device zone.
         */
        fun latestFileTime(drive: Drive, id: String?): LocalDateTime?{
            val files = drive.files().list().setQ("'$id' in parents").setFields("files(id,name,createdTime)").execute()
            // A folder with no children yields null rather than an exception.
            if (files.isEmpty() || files.files.isEmpty()) {
                return null
            }

            // The instant is kept and only the zone changes, so 10:00Z becomes 11:00 on a device
            // in UTC+1.
            val localDateTime = ZonedDateTime.parse(files.files.first().createdTime.toStringRfc3339(),
                DateTimeFormatter.ISO_ZONED_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())


            Timber.tag("DriveHelper")
            Timber.d(files.files.first().createdTime.toStringRfc3339())
            Timber.tag("DriveHelper")
            Timber.d("localDateTime: $localDateTime")
            return localDateTime.toLocalDateTime()
        }
    }
}
