/*
 * Checks the toast BackupToastLambda shows for each outcome kind. Kind 0 reads as a backup success
 * and 2 as a restore success. An unrecognised 7 reads as a restore error, and each toast is shown
 * long. toastFor runs the lambda to completion as a coroutine body and returns the text of the
 * latest toast Robolectric recorded.
 */
package app.drive.ui

import android.app.Application
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupToastLambdaTest {

    @Suppress("UNCHECKED_CAST")
    private fun toastFor(kind: Int): String {
        val context = RuntimeEnvironment.getApplication()
        // The lambda is cast to a coroutine body so runBlocking runs it directly; the unchecked
        // cast is suppressed above.
        runBlocking(block = BackupToastLambda(context, null, kind) as suspend CoroutineScope.() -> Unit)
        // Every kind, known or not, uses the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun eachKindShowsItsOutcomeAndAnUnknownKindReadsAsARestoreError() {
        assertEquals("Backup Success!", toastFor(0))
        assertEquals("Restore Success!", toastFor(2))
        assertEquals("Restore Error!", toastFor(7))
    }
}
