/*
 * Supplies the composable body for several navigation destinations, chosen by kind: 0 intro, 1
 * widget settings, 2 widget preview, 3 calendar settings, 4 blog list, 5 blog post detail, 6
 * holidays, any other value notes. The two public constructors set kind differently: one fixes it
 * at 3, the other takes it from the caller. Each branch builds remembered navigator callbacks and
 * hands them, with the activity, to its screen. Calendar settings and blog post detail also fetch
 * a Hilt view model and start loading in a LaunchedEffect.
 */
package app.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.account.RouteCallbacks
import app.actions.CalendarSettingsActions
import app.ui.NavigationAction as NavActions
import app.ui.NavigationAction as NavigatorActions
import app.blog.BlogPostDetailScreen
import app.blog.BlogPostViewModel
import app.blog.BlogScreen
import app.calendarsettings.CalendarSettingsScreen
import app.calendarsettings.CalendarSettingsViewModel
import app.callbacks.CapturingCallbacks
import app.compose.rememberSingleClick
import app.holidays.HolidaysScreen
import app.intro.IntroScreen
import app.notes.NotesScreen
import app.widgets.WidgetPreviewScreen
import app.widgets.WidgetSettingsScreen
import com.dallavex.calendar2020.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The private constructor takes kind first; the public ones only reorder their arguments into it.
 */
class NavComposableLambda private constructor(
    private val kind: Int,
    private val activity: Activity,
    private val navigator: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Always builds the calendar settings destination.
     */
    constructor(activity: Activity, navigator: NavHostController) : this(3, activity, navigator)

    /**
     * Any kind outside 0 to 6 lands in the notes branch.
     */
    constructor(navigator: NavHostController, activity: Activity, kind: Int) : this(kind, activity, navigator)

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        when (kind) {
            0 -> {
                val onBack = rememberSingleClick(remember(navigator) { NavActions(navigator, 26) })
                val onNext = remember(navigator) { NavActions(navigator, 27) }
                IntroScreen(onBack, activity, onNext, null)
            }
            1 -> {
                val onBack = rememberSingleClick(remember(navigator) { NavActions(navigator, 11) })
                // Each action takes its own remember, so the two widget callbacks are distinct
                // instances.
                val onFirstAction = remember(navigator) { NavActions(navigator, 12) as () -> Unit }
                val onSecondAction = remember(navigator) { NavActions(navigator, 13) as () -> Unit }
                WidgetSettingsScreen(null, activity, onFirstAction, onSecondAction, onBack)
            }
            2 -> {
                val onBack = remember(navigator) { NavActions(navigator, 21) as () -> Unit }
                WidgetPreviewScreen(null, onBack, null, activity)
            }
            3 -> {
                val context = LocalContext.current
                val viewModel = hiltViewModel<CalendarSettingsViewModel>()
                val uiState = viewModel.uiState.collectAsState()
                // Arrays compare by identity, so the week-start callback keyed on this array is
                // rebuilt whenever a different array instance comes back.
                val weekdays = context.resources.getStringArray(R.array.mm_weekdays)
                val isPremium = viewModel.isPremium.collectAsState()
                val hasChanges = viewModel.hasChanges.collectAsState(false)
                // Keyed on Unit, the load runs once each time this destination enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) { viewModel.load(context) }
                // Reading the values here makes this body recompose when the state, premium flag
                // or pending-changes flag changes.
                val state = uiState.value
                val premium = isPremium.value
                val changesPending = hasChanges.value
                // Keyed on the State holders, so the save action reads fresh values through them
                // instead of being rebuilt on each change.
                val onSave = remember(isPremium, hasChanges, viewModel, activity, navigator) {
                    CalendarSettingsActions(viewModel, activity, navigator, isPremium, hasChanges)
                }
                val onOptionChange = remember(viewModel) { CalendarSettingsCallbacks(viewModel, 1) }
                val onWeekStartChange = remember(viewModel, weekdays) { CapturingCallbacks(27, viewModel, weekdays) }
                CalendarSettingsScreen(onSave, onOptionChange, onWeekStartChange, state, premium, changesPending)
            }
            4 -> {
                val onPostClick = remember(navigator) { RouteCallbacks(navigator, 2) }
                val onBack = remember(navigator) { NavActions(navigator, 7) as () -> Unit }
                BlogScreen(null, onPostClick, activity, onBack)
            }
            5 -> {
                // The post id comes from the back-stack entry's route arguments, decoded as
                // ArticleDetailScreen.
                val id = entry.toRoute<ArticleDetailScreen>().id
                // Sets the tag used by the debug log call that follows.
                Timber.tag("Nav")
                Timber.d("id: $id")
                val viewModel = hiltViewModel<BlogPostViewModel>()
                // The effect restarts when id changes, but the load itself runs in viewModelScope
                // on the IO dispatcher, so its lifetime follows the view model, not this effect.
                LaunchedEffect(viewModel, id) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadPost(id) }
                }
                val onBack = remember(navigator) { NavActions(navigator, 28) as () -> Unit }
                BlogPostDetailScreen(onBack, activity, viewModel)
            }
            6 -> {
                val onBack = rememberSingleClick(remember(navigator) { NavActions(navigator, 17) })
                HolidaysScreen(onBack, activity, null)
            }
            else -> {
                // Unlike the holidays branch, this back action is passed without
                // rememberSingleClick.
                val onBack = remember(navigator) { NavigatorActions(navigator, 8) }
                NotesScreen(onBack, activity, null)
            }
        }
    }

    // Runs the composable body in the navigation host's composition (the composer it hands in is
    // the current one).
    override fun invoke(
        navScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        navScope.content(entry)
    }
}
