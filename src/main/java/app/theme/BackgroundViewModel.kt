/*
 * Backs the background-theme screen. It holds the Firestore catalogue grouped by category, the
 * picked and cropped image URIs, ad state, and theme flows built from the image store, the
 * preference DataStore and the theme preferences. Construction launches DataLoadCoroutine on IO.
 * themeState starts as HomeThemeLoading and stays shared for a while after its last collector
 * leaves. Downloads set isDownloading and then run CoroutineTask outside viewModelScope. Saving
 * copies croppedUri into the file named by tempImageUri. updateImageApplyState rebuilds the
 * catalogue map so that collectors of categoryFlow receive a new value.
 */
package app.theme

import kotlinx.coroutines.flow.Flow
import ads.InterstitialAdManager
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.firebase.firestore.FirebaseFirestore
import com.obdenix.model.BackgroundImage
import app.settings.FlowCollectorWrapper
import app.database.queries.DbQueryFunction
import app.home.CombinedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core2.Dispatcher2
import app.badge.DataStoreHolder
import app.badge.ImageStorage
import app.badge.PreferencesRepository
import app.model.ColorRole
import app.model.BackgroundMode
import timber.log.Timber
import app.calendar2.ContextHolder
import java.io.File
import kotlin.random.Random

class BackgroundViewModel(
    internal val calendarThemeRepository: ImageStorage, internal val preferenceRepository: DataStoreHolder,
    internal val themeStore: PreferencesRepository, fileHelper: ContextHolder,
    flowProvider: Dispatcher2,
    appContainer: AppContainer,
) : ViewModel(), InterstitialAdManager {

    /**
     * lateinit: showInterstitialAd reads isReady, so it throws
     * UninitializedPropertyAccessException if this was never assigned.
     */
    override lateinit var interstitialAd: MaxInterstitialAd
    override var retryDelay = 0.toDouble()
    lateinit var rewardedAd: MaxRewardedAd
    var lastRewardedTime = 0.toDouble()
    var originalUri: Uri? = null
    var croppedUri: Uri? = null
    /**
     * Must be assigned before a catalogue snapshot reaches BackgroundLambda's default branch,
     * which reads it for every document.
     */
    lateinit var allOriginImages: List<String>
    override val tag = BackgroundViewModel::class.java.simpleName
    internal val backgroundImagesPath = "backgroundImages"
    internal val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Keys are BackgroundImage.category values. The map stays empty until a snapshot has been
     * processed.
     */
    val backgroundImagesByCategory = MutableStateFlow<Map<String, List<BackgroundImage>>>(emptyMap())
    val categoryFlow = backgroundImagesByCategory.asStateFlow()

    /**
     * The name is fixed once, at construction, from the current millis plus a random 0 to 999
     * suffix, as in "<millis>_42.png". Only the Uri is built here; no file is written.
     */
    var tempImageUri: Uri =
        Uri.fromFile(File(fileHelper.context.filesDir, "${System.currentTimeMillis()}_${Random.nextInt(1000)}.png"))

    var selectedImageName = ""

    /** The picker's name for selectedImageName (app/dispatch/LambdaAction kind 9 sets it). */
    var requestedName: String?
        get() = selectedImageName
        set(value) { selectedImageName = value ?: "" }

    val preferenceFlow = FlowCollectorWrapper(preferenceRepository.dataStore.data, 11)

    init {
        MutableStateFlow(
            HomeThemeData("", 1, "", "", null, null, false, null, BackgroundMode.IMAGE, ColorRole.PRIMARY)
        )
    }

    /**
     * WhileSubscribed(5000L) keeps the upstream running for five seconds after the last subscriber
     * leaves, so a brief gap does not restart it. HomeThemeLoading is the value seen before the
     * first emission.
     */
    val themeState = CombinedFlow(
        2,
        f7.y_2.m(
            CombinedFlow(
                5,
                arrayOf(
                    calendarThemeRepository.getThemeFlow(),
                    FlowCollectorWrapper(preferenceRepository.dataStore.data, 9),
                    themeStore.preferencesFlow
                ),
                ThemeCombineLambda(4, null)
            )
        ),
        this
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), HomeThemeLoading)

    val calendarThemeFlow =
        t2.c_2.n(calendarThemeRepository.dataSource.database, arrayOf("calendar_theme"), DbQueryFunction(21))

    val selectedImage = MutableStateFlow(BackgroundImage())
    /** The catalogue download's name for selectedImage (app/ui/AdActionLambda kind 1 reads it). */
    val selectedBackgroundImage get() = selectedImage
    private val selectedPosition = MutableStateFlow<Int>(0)
    internal val isDownloading = MutableStateFlow<Boolean>(false)
    internal val isApplying = MutableStateFlow<Boolean>(false)
    /**
     * The cast throws ClassCastException at construction if appContainer.state is not a
     * MutableStateFlow.
     */
    val appState = appContainer.state as MutableStateFlow<*>
    val providerFlow = flowProvider.observeSource()

    @Suppress("UNCHECKED_CAST")
    override val purchaseStatus get() = appState as Flow<Boolean?>

    @Suppress("UNCHECKED_CAST")
    override val subscriptionStatus get() = providerFlow as Flow<Boolean?>
    val callback = RewardedAdListener(this)
    val listener = Dispatcher2(this, 10)

    init {
        // Runs on IO so the database load stays off the main thread. It is cancelled along with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { DataLoadCoroutine(DataLoadCoroutine.KIND_DB, this@BackgroundViewModel).load() }
    }

    suspend fun loadSavedTheme() {
        (t2.c_2.n(
            calendarThemeRepository.dataSource.database, arrayOf("calendar_theme"), DbQueryFunction(24)
        ).first() as Int?)?.let {
            // This runs only when the query's first value is non-null; a null result leaves the
            // calendar flag untouched.
            calendarThemeRepository.updateCalendarFlag(false, it)
        }
    }

    fun downloadImage(imageUrl: String, fileName: String) {
        isDownloading.value = true
        // This scope is not tied to viewModelScope, so the download is not cancelled when the view
        // model is cleared. Nothing in this method sets isDownloading back to false.
        CoroutineScope(Dispatchers.IO).launch { CoroutineTask(0, imageUrl, fileName, this@BackgroundViewModel).run(this) }
    }

    /** Stores the picture in croppedUri and tempImageUri as the applied theme (ThemeSaveCoroutine 0). */
    suspend fun saveThemeToLocal() = ThemeSaveCoroutine(0, this, null).run()

    /**
     * Copies the cropper's output (croppedUri) into filesDir under tempImageUri's name, the file
     * the theme shows.
     */
    suspend fun saveThemeImages() {
        // Without a last path segment there is no target name, so nothing is copied.
        val fileName = tempImageUri.lastPathSegment ?: return
        // Does nothing when no crop has been made, that is, when croppedUri is null.
        croppedUri?.let { calendarThemeRepository.copyImageFromUri(it, fileName) }
    }

    // Shows the interstitial ad if it is ready
    fun showInterstitialAd(activity: Activity) {
        Timber.tag(tag)
        Timber.d("is Ad ready: ${interstitialAd.isReady}")
        // When the ad is not ready, nothing is shown and no reload is requested here.
        if (interstitialAd.isReady) {
            interstitialAd.showAd(activity)
        }
    }

    /** Stores the day card's colour role, then runs the screen's follow-up (TypeSelectionCallback). */
    suspend fun applyType(type: ColorRole?, callback: () -> Unit) {
        // A null role leaves the stored role unchanged, but the callback still runs.
        type?.let { preferenceRepository.setColorRole(it) }
        callback()
    }

    // Updates the applied flag of one image in the given category
    fun updateImageApplyState(key: String, id: String, isApplied: Boolean) {
        val updatedImages = backgroundImagesByCategory.value.toMutableMap()
        // An unknown category key returns without publishing anything.
        val categoryImages = updatedImages[key]?.toMutableList() ?: return
        // The match is on documentId; an id missing from the category changes nothing.
        val imageIndex = categoryImages.indexOfFirst { it.documentId == id }
        if (imageIndex != -1) {
            // isApplied is written into isDownloaded. copy and the fresh map make the value
            // unequal to the old one, so the StateFlow emits; mutating the lists in place would
            // not trigger an emission.
            categoryImages[imageIndex] = categoryImages[imageIndex].copy(isDownloaded = isApplied)
            updatedImages[key] = categoryImages
            backgroundImagesByCategory.value = updatedImages
        }
    }
}
