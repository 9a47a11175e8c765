/*
 * Checks the account and last-backup lines SignInStatusContent renders from a BackupSuccess state.
 * shown composes the content for the same state with second argument 0 and then 1, in a fresh
 * activity. It returns every text on screen, so the list holds what both produce. Signed in, the
 * first line names the account; a line with the backup time appears only when the user is signed
 * in and a time is set.
 */
package app.drive.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInStatusContentTest {

    @Suppress("UNCHECKED_CAST")
    private fun shown(data: BackupData): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = BackupSuccess(data)
            (SignInStatusContent(state, 0) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 1)
            (SignInStatusContent(state, 1) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 1)
        }
        return ComposeHost.of(activity)!!.texts()
    }

    @Test
    fun aSignedInAccountShowsItsAddressAndTheLastBackupOnlyOnceThereIsOne() {
        val signedIn = BackupData(isSignedIn = true, driveGmail = "aung@example.com")

        // With no backup time, only the account line shows.
        assertEquals(listOf("Signed in as aung@example.com"), shown(signedIn))
        val withBackup = shown(signedIn.copy(lastBackupTime = "2026-12-16 10:00"))
        // Setting a time adds a second text containing it.
        assertEquals(2, withBackup.size)
        assertTrue(withBackup[1].contains("2026-12-16 10:00"))
        // Signed out, the line asks to sign in and no backup time shows even if one is known.
        val signedOut = shown(BackupData(lastBackupTime = "2026-12-16 10:00"))
        assertEquals(1, signedOut.size)
        assertTrue(!signedOut[0].startsWith("Signed in"))
    }
}
