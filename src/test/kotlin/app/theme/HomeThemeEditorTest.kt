/*
 * Builds the home background editor's view model by hand and drives it both directly and through
 * the composed editor screen. The view model sits over the database, the proto user settings file,
 * a preferences data store file and an image storage. For the length of each test a job collects
 * themeState, so its flow stays active, and shown() reads the home theme data from its Success
 * state. The tests cover the pro gradient, the opacity slider, the colour role choice, saving a
 * cropped picture as the applied theme and deleting it with its files. After each test the
 * collector and the scope are cancelled and the database is closed.
 */
package app.theme

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.navigation.HomeThemeEditorScreen
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.alarm2.UserSettings
import app.badge.DataStoreHolder
import app.badge.ImageStorage
import app.badge.PreferencesRepository
import app.badge.SettingKeys
import app.calendar2.CalendarTheme
import app.calendar2.ContextHolder
import app.container.AppContainer
import app.core2.Dispatcher2
import app.model.BackgroundMode
import app.model.ColorRole
import app.model.FestivalInfo
import com.obdenix.core.database.AppDatabase
import com.yalantis.ucrop.UCropActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home background editor's view model over the app's own database, settings and files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeThemeEditorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Opened under the same file name that migratedDatabase uses by default.
     */
    private val database = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val proto: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
    /**
     * This preferences store is a separate file from the proto store. The alpha and colour role
     * keys are read back from it below.
     */
    private val preferences = PreferenceDataStoreFactory.create(scope = scope) {
        File(context.filesDir, "datastore/myanmar_calendar_user_preferences.preferences_pb")
    }
    private val repository = PreferencesRepository(proto)
    /**
     * The view model shares these stores with the test, so the test reads exactly what the view
     * model wrote.
     */
    private val viewModel = BackgroundViewModel(
        ImageStorage(context, database.noteDao()), DataStoreHolder(preferences), repository,
        ContextHolder(context), Dispatcher2(repository, 0), AppContainer(),
    )
    // The screen's subscription to the theme state.
    private val watching: Job = viewModel.viewModelScope.launch { viewModel.themeState.collect {} }

    @After
    fun stop() {
        watching.cancel()
        scope.cancel()
        database.close()
    }

    /**
     * Unlike the helper in AppThemeScreenTest, this one returns quietly after 300 rounds without
     * asserting. Each caller checks the outcome itself, which also lets a test wait for something
     * that must not happen.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Null whenever the state is anything other than Success.
     */
    private fun shown(): HomeThemeData? = (viewModel.themeState.value as? Success)?.homeThemeData

    // The editor as AppNavHost shows it, over the test's view model.
    private fun openEditor(): ComposeHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomeThemeEditorScreen(activity, NavHostController(activity), viewModel) }
        // Kept in a field, so the delete test can click on the editor that saveOwnPicture opened.
        editor = ComposeHost.of(activity)!!
        // The editor counts as composed once its FlowRow of gradient cards is present.
        settleUntil { editor.findNode { it.kind == "FlowRow" } != null }
        return editor
    }

    /**
     * Set only by openEditor. Reading it before then throws.
     */
    private lateinit var editor: ComposeHost

    @Test
    fun theProGradientOpensTheProSheetForAnUnpaidUserAndLeavesTheTheme() {
        // Its gradients are rose gold (free, chosen in MainActivityTest) and cosmic nebula (pro).
        val host = openEditor()
        // The pro sheet is not open before the click.
        assertFalse(host.texts().contains("Get Pro"))
        // Child 1 of the row is the second gradient card, the pro one.
        host.findNode { it.kind == "FlowRow" }!!.children[1].clickAction!!()
        settleUntil { host.texts().contains("Get Pro") }
        assertTrue(host.texts().contains("Get Pro"))
        // The stored gradient type is still empty, so the pro choice was not saved.
        assertEquals("", runBlocking { proto.data.first() }.selectedGradientType)
        assertTrue(shown()?.bgGradientType != FestivalInfo.COSMIC_NEBULA)
    }

    @Test
    fun theOpacitySliderStoresTheHomeThemeAlpha() {
        // Moves the editor's slider to 0.7.
        openEditor().slide(null, 0.7f)
        var alpha: Float? = null
        // Each read gives up after a moment, so a read that waits on the main looper lets the next
        // settle step run it instead of blocking the test.
        settleUntil { alpha = runBlocking { withTimeoutOrNull(200) { preferences.data.first()[SettingKeys.homeThemesAlphaKey as Preferences.Key<Float>] } }; alpha == 0.7f }
        assertEquals(0.7f, alpha)
        var shown: Any? = null
        // The view model's preferenceFlow must also report the stored 0.7.
        settleUntil { shown = runBlocking { withTimeoutOrNull(200) { viewModel.preferenceFlow.first() } }; shown == 0.7f }
        assertEquals(0.7f, shown)
    }

    @Test
    fun choosingTheDayCardsColourRoleStoresIt() {
        // The selection handler is called directly with SECONDARY, with no editor screen composed.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A pro user: no interstitial follows the choice.
        TypeSelectionHandler(viewModel, activity, mutableStateOf(true), mutableStateOf(true), 0).invoke(ColorRole.SECONDARY)
        var role: Int? = null
        settleUntil { role = runBlocking { withTimeoutOrNull(200) { preferences.data.first()[SettingKeys.dateDetailViewTypeKey as Preferences.Key<Int>] } }; role != null }
        // The role is stored as its enum ordinal, so reordering ColorRole would change which role
        // a stored value means.
        assertEquals(ColorRole.SECONDARY.ordinal, role)
    }

    // A picture picked on the editor goes to the cropper, whose output is saved and applied.
    private fun saveOwnPicture(): List<CalendarTheme> {
        // A 16×9 PNG written to the cache is the picked picture. The crop request below is checked
        // for a 16:9 ratio.
        val picked = File(context.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = openEditor()
        val activity = shadowOf(host.context as Activity)
        host.click("Add picture")
        // The first activity started for a result is the picker. Answering it with the file's Uri
        // leads to the crop request.
        val pick = activity.nextStartedActivityForResult
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        var crop: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The crop request starts later, so it is polled for.
        settleUntil { crop = activity.nextStartedActivityForResult; crop != null }

        val intent = crop!!.intent
        assertEquals(UCropActivity::class.java.name, intent.component?.className)
        assertEquals(Uri.fromFile(picked), intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri"))
        val output = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        // The output lies straight in filesDir, under a name that starts with cropped_image.
        assertEquals(context.filesDir.path, File(output.path!!).parent)
        assertTrue(output.lastPathSegment!!.startsWith("cropped_image"))
        // The X/Y ratio must be 16/9, about 1.78. The defaults 0 and 1 make a missing extra give 0
        // and fail the check.
        assertEquals(16f / 9f, intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f) / intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1f))
        // The crop differs from the picked picture.
        File(output.path!!).outputStream().use { Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the crop intent with the 32×18 output file's Uri, as the cropper's result.
        activity.receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", output))

        // Waits until the shown theme is marked as applying, which follows the save.
        settleUntil { shown()?.isApplying == true }
        // first() returns an erased type, so the cast to the row type is unchecked.
        @Suppress("UNCHECKED_CAST")
        return runBlocking { viewModel.calendarThemeFlow.first() } as List<CalendarTheme>
    }

    @Test
    fun anOwnCroppedPictureIsSavedAsTheAppliedThemeAndItsFilesKept() {
        val rows = saveOwnPicture()

        val theme = shown()!!
        // The own picture is saved with type my_picture and an IMAGE background mode.
        assertEquals("my_picture", theme.type)
        assertEquals(BackgroundMode.IMAGE, theme.dateDetailBgType)
        // The theme's shown picture is the crop.
        assertEquals(32, android.graphics.BitmapFactory.decodeFile(File(context.filesDir, viewModel.tempImageUri.lastPathSegment!!).path).width)
        // Exactly one row is stored. Its originImg holds croppedUri and its croppedImg holds
        // tempImageUri, the file whose width was just read as 32.
        assertEquals(1, rows.size)
        assertEquals(viewModel.croppedUri.toString(), rows[0].originImg)
        assertEquals(viewModel.tempImageUri.toString(), rows[0].croppedImg)
        assertTrue(rows[0].isApplying)
    }

    @Test
    fun deletingAThemeRemovesItsRowAndBothFiles() {
        // single() fails the test unless exactly one row was saved.
        val row = saveOwnPicture().single()
        // Both files are looked up in filesDir by their last path segment, where the crop output
        // was placed.
        val files = listOf(row.originImg, row.croppedImg).map { File(context.filesDir, Uri.parse(it).lastPathSegment!!) }
        // Both files must exist before the delete, so that their absence afterwards means
        // something.
        assertTrue(files.all { it.exists() })

        // A server picture picked for the preview is on disk and stays so.
        viewModel.selectedImage.value = com.obdenix.model.BackgroundImage("sky.jpg", "nature", "", true)

        // Its card on the editor opens the keep-or-delete dialog.
        settleUntil { editor.print().contains("Own picture") }
        editor.click("Own picture")
        // The dialog is ready once its Delete button is shown.
        settleUntil { editor.texts().contains("Delete") }
        editor.click("Delete")
        var rows: List<*> = listOf(row)
        // Polls the theme rows until the list is empty.
        settleUntil { rows = runBlocking { viewModel.calendarThemeFlow.first() } as List<*>; rows.isEmpty() }

        assertTrue(rows.isEmpty())
        // Neither the original nor the cropped file is left on disk.
        assertTrue(files.none { it.exists() })
        // The delete's last step would have cleared it by now.
        settleUntil { !viewModel.selectedImage.value.isDownloaded }
        // This settle step runs its full 300 rounds unless the flag clears. The assertion then
        // requires that the picked picture was still marked downloaded.
        assertTrue(viewModel.selectedImage.value.isDownloaded)
    }
}
