/*
 * Exercises DriveHelper and downloadFlow against a LocalDriveServer that keeps its files in a
 * temporary directory. Before each test, signIn points the Drive client at that server and signs
 * an account in through system properties. Afterwards, stop closes the server, clears both
 * properties and deletes the directory. Tests upload files with the Drive API, then check folder
 * lookup, the newest file time, clean-up of older backups, skipped names and what downloadFlow
 * emits.
 */
package app.drive

import android.app.Application
import app.state.DataState
import app.state.ErrorState
import app.state.SuccessState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.http.FileContent
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import java.io.File
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.LocalDriveServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriveBackupTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own directory, server and
     * helper.
     */
    private val root = Files.createTempDirectory("drive").toFile()
    private val server = LocalDriveServer.start(File(root, "store"))
    private val helper = DriveHelper(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() {
        // Drive requests go to the local server's URL for the length of the test.
        System.setProperty(ServiceUrls.DRIVE_PROPERTY, server.url)
        System.setProperty(GoogleSignIn.EMAIL_PROPERTY, "aung@example.com")
        // Asking for the sign-in intent with the email property set leaves an account signed in,
        // which createDriveService needs; the last test signs out and then gets null.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
    }

    @After
    fun stop() {
        // The server is closed and both properties are cleared so later tests in the same JVM
        // never reach a closed server.
        server.close()
        System.clearProperty(ServiceUrls.DRIVE_PROPERTY)
        System.clearProperty(GoogleSignIn.EMAIL_PROPERTY)
        root.deleteRecursively()
    }

    // What BackupViewModel.uploadFile sends: the file under the folder, with its created time.
    private fun upload(drive: Drive, folderId: String, name: String, text: String, created: String) {
        val file = File(root, "upload").apply { writeText(text) }
        // The created time is set explicitly, so latestFileTime and deleteOutdatedFiles see the
        // times each test chooses rather than the moment of upload.
        val meta = com.google.api.services.drive.model.File()
            .setName(name).setMimeType("*/*").setParents(listOf(folderId)).setCreatedTime(DateTime(created))
        drive.Files().create(meta, FileContent("*/*", file)).execute()
    }

    /**
     * downloadFlow emits into the flow builder's collector, so toList gathers every DataState it
     * sends, in order.
     */
    private fun download(drive: Drive, folderId: String, dir: File): List<DataState> = runBlocking {
        flow<DataState> { downloadFlow(helper, dir, drive, folderId) }.toList()
    }

    @Test
    fun anUploadedBackupIsListedAndDownloadedAgain() {
        val drive = helper.createDriveService()!!
        val folderId = helper.findOrCreateFolder(drive)
        upload(drive, folderId, "backup.csv", "Birthday;note;1700000000;NONE", "2026-12-01T10:00:00.000Z")

        // A second lookup returns the same id, so findOrCreateFolder does not make a second
        // folder.
        assertEquals(folderId, helper.findOrCreateFolder(drive))
        // The upload time is UTC and latestFileTime gives local time. For example, 10:00Z becomes
        // 12:00 in a zone two hours ahead.
        val expected = ZonedDateTime.parse("2026-12-01T10:00:00Z").withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        assertEquals(expected, DriveHelper.latestFileTime(drive, folderId))
        val dir = File(root, "restore").apply { mkdirs() }
        val states = download(drive, folderId, dir)
        // One backup yields exactly one SuccessState, naming the written file.
        assertEquals(listOf(SuccessState(File(dir, "backup.csv"))), states)
        assertEquals("Birthday;note;1700000000;NONE", File(dir, "backup.csv").readText())
    }

    @Test
    fun onlyTheNewestBackupsSurviveTheCleanUp() {
        val drive = helper.createDriveService()!!
        val folderId = helper.findOrCreateFolder(drive)
        // Two files share the newest time, 11:00, and one file is an hour older.
        upload(drive, folderId, "old.csv", "old", "2026-12-01T10:00:00.000Z")
        upload(drive, folderId, "new1.csv", "new", "2026-12-01T11:00:00.000Z")
        upload(drive, folderId, "new2.csv", "new", "2026-12-01T11:00:00.000Z")

        DriveHelper.deleteOutdatedFiles(drive, folderId)

        val names = drive.files().list().setQ("'$folderId' in parents").execute().files.map { it.name }.sorted()
        // Every file at the newest created time stays, ties included, and only the older one is
        // deleted.
        assertEquals(listOf("new1.csv", "new2.csv"), names)
    }

    @Test
    fun namesThatLeaveTheRestoreFolderAreSkipped() {
        val drive = helper.createDriveService()!!
        val folderId = helper.findOrCreateFolder(drive)
        // One name climbs out of the restore folder and the other names the folder itself; neither
        // may be written.
        upload(drive, folderId, "../outside.csv", "x", "2026-12-01T10:00:00.000Z")
        upload(drive, folderId, ".", "x", "2026-12-01T09:00:00.000Z")
        val dir = File(root, "restore").apply { mkdirs() }

        // Skipped files emit nothing at all, not even an ErrorState.
        assertEquals(emptyList<DataState>(), download(drive, folderId, dir))
        // Checks the parent of the restore folder, where ../outside.csv would have landed.
        assertTrue(!File(root, "outside.csv").exists())
    }

    @Test
    fun aFailedDownloadEmitsTheErrorBeforeRethrowing() {
        val drive = helper.createDriveService()!!
        val folderId = helper.findOrCreateFolder(drive)
        upload(drive, folderId, "backup.csv", "x", "2026-12-01T10:00:00.000Z")
        val seen = mutableListOf<DataState>()
        // A file where the restore folder should be makes writing the download fail.
        val notADir = File(root, "restore").apply { writeText("") }

        // collect, unlike toList, keeps the states seen before the exception, which runCatching
        // then catches.
        val thrown = runCatching { runBlocking { flow<DataState> { downloadFlow(helper, notADir, drive, folderId) }.collect { seen += it } } }

        assertTrue(thrown.isFailure)
        // Exactly one state, an ErrorState, arrives before the exception escapes.
        assertEquals(1, seen.size)
        assertTrue(seen[0] is ErrorState)
    }

    @Test
    fun withoutASignedInAccountThereIsNoDriveAndAnEmptyFolderHasNoBackupTime() {
        val drive = helper.createDriveService()!!
        // A new folder with no files gives null instead of a time.
        assertNull(DriveHelper.latestFileTime(drive, helper.findOrCreateFolder(drive)))

        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()

        // After sign-out, createDriveService returns null instead of a service.
        assertNull(helper.createDriveService())
    }
}
