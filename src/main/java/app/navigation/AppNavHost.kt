package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.compose.material3.DrawerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import app.events.ui.MemorableDaysScreen
import app.home.HomeViewModel
import app.onboarding.OnboardingViewModel
import app.widgets.WidgetPreviewScreen
import app.ui3.DayNotesScreen
import org.koin.androidx.compose.koinViewModel

/**
 * Implements a function type over NavGraphBuilder, so an instance can be passed wherever a
 * graph-building lambda is expected; the properties are only read inside destination lambdas,
 * which run later when each route is composed.
 */
class AppNavHost(
    val navController: NavHostController,
    val preferences: () -> Unit,
    val appState: () -> Unit,
    val repository: () -> Unit,
    val dispatcher: HomeViewModel,
    val context: android.content.Context,
    val activity: Activity,
    val windowSizeClass: WindowSizeClass,
    val notifications: () -> Unit,
    val drawerState: DrawerState,
    val alarmStore: () -> Unit,
    val tallyStore: () -> Unit,
    val widgetRepository: () -> Unit,
    val holidayRepository: () -> Unit,
    val editorState: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Only declares destinations; no start destination is set here, and nothing renders until the
     * host navigates to one of these routes.
     */
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable<OnboardingScreen> {
            // koinViewModel uses the current ViewModelStoreOwner, which inside a composable
            // destination is the back-stack entry, so this view model lives as long as the entry
            // stays on the stack.
            val viewModel = koinViewModel<OnboardingViewModel>()
            // getAndroidVersion() is evaluated during composition and its result is passed, not a
            // function reference; in the click handler preferences() runs before the navigation
            // call.
            OnboardingScreen(
                localDataSynced = viewModel::localDataSynced,
                updatePreferences = viewModel::updatePreferences,
                getAndroidVersion = getAndroidVersion(),
                onGetStartedClick = {
                    preferences()
                    navController.navigate(HomeScreen.INSTANCE) {
                        // Popping OnboardingScreen itself, not just what lies above it, means Back
                        // from HomeScreen leaves the app instead of returning to onboarding.
                        popUpTo<OnboardingScreen> {
                            inclusive = true
                        }
                    }
                },
            )
        }
        graph.composable<InitialBillingScreen> {
            InitialBillingScreen(
                navController = navController,
            )
        }
        graph.composable<BuyCodeScreen> {
            BuyCodeScreen(
                navController = navController,
            )
        }
        graph.composable<RevenueCatPayWall> {
            RevenueCatPayWall(
                appState = appState,
                repository = repository,
                onHome = {
                    navController.navigate(HomeScreen.INSTANCE) {
                        // The same inclusive pop as onboarding: once the paywall sends the user
                        // home it is dropped from the stack, so Back does not reopen it.
                        popUpTo<RevenueCatPayWall> {
                            inclusive = true
                        }
                    }
                },
            )
        }
        graph.composable<HomeScreen> {
            // Unlike the Koin-backed screens, Home gets the constructor's HomeViewModel, so the
            // same instance is reused whenever Home is recomposed or revisited while this
            // AppNavHost exists; drawerState and windowSizeClass are passed under the parameter
            // names analytics and themeManager.
            HomeScreen(
                viewModel = dispatcher,
                navController = navController,
                activity = activity,
                context = context,
                analytics = drawerState,
                themeManager = windowSizeClass,
                notifications = notifications,
            )
        }
        graph.composable<DateConverterScreen> {
            DateConverterScreen(
                viewModel = koinViewModel(),
                navController = navController,
                onOpenLink = { link ->
                    activity.openLink(link)
                },
            )
        }
        graph.composable<MaharBoteScreen> {
            // onLunar pushes DateConverterScreen on top without popping anything, so Back returns
            // to this screen.
            MaharBoteScreen(
                activity = activity,
                navController = navController,
                onLunar = {
                    navController.navigate(DateConverterScreen.INSTANCE)
                },
            )
        }
        graph.composable<NotificationScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/NotificationScreen"
                },
            ),
        ) {
            NotificationScreen(
                viewModel = koinViewModel(),
                navController = navController,
            )
        }
        graph.composable<ArticlesScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/ArticlesScreen"
                },
            ),
        ) {
            ArticlesScreen(
                navController = navController,
                activity = activity,
                context = context,
            )
        }
        graph.composable<ArticleDetailScreen>(
            deepLinks = listOf(
                navDeepLink {
                    // The {id} placeholder captures one path segment as the argument id; for
                    // example .../ArticleDetailScreen/42 supplies id as 42 to the route.
                    uriPattern = "myapp://app.example/ArticleDetailScreen/{id}"
                },
            ),
        ) {
            ArticleDetailScreen(
                navController = navController,
            )
        }
        graph.composable<CurrencyExchangeDetailScreenRoute> {
            CurrencyExchangeDetailScreenRoute(
                viewModel = koinViewModel(),
                navController = navController,
            )
        }
        graph.composable<ComposableRenderer> {
            // This is the only destination given alarmStore, widgetRepository, holidayRepository
            // and editorState.
            ComposableRenderer(
                alarmStore = alarmStore,
                tallyStore = tallyStore,
                widgetRepository = widgetRepository,
                navController = navController,
                holidayRepository = holidayRepository,
                editorState = editorState,
            )
        }
        graph.composable<AppThemeSettingScreen> {
            AppThemeSettingScreen(
                navController = navController,
            )
        }
        graph.composable<AppIconScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/AppIconScreen"
                },
            ),
        ) {
            // navController is passed positionally here, so it binds to AppIconScreen's first
            // parameter.
            AppIconScreen(
                navController,
            )
        }
        graph.composable<WidgetPreviewScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/WidgetPreviewScreen"
                },
            ),
        ) {
            WidgetPreviewScreen(
                viewModel = koinViewModel(),
                navController = navController,
            )
        }
        graph.composable<HomeThemeEditorScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/HomeThemeEditorScreen"
                },
            ),
        ) {
            HomeThemeEditorScreen(
                activity = activity,
                navController = navController,
            )
        }
        // The account screen is navigated to (NavigationAction 15, ActionTask kind 10); its
        // destination body is SyncNavComposableLambda's account kind.
        graph.composable<MyAccountScreen> { entry ->
            SyncNavComposableLambda(navController) { navController.popBackStack() }
                .invoke(this, entry, currentComposer, 0)
        }
        graph.composable<BackupScreen> {
            // Receives the same tallyStore lambda that ComposableRenderer gets, so both screens
            // call into one shared function.
            BackupScreen(
                viewModel = koinViewModel(),
                tallyStore = tallyStore,
                navController = navController,
            )
        }
        graph.composable<DayNotesScreen> {
            // The Koin view model is passed under the parameter name state rather than viewModel.
            DayNotesScreen(
                state = koinViewModel(),
                context = context,
                activity = activity,
                navController = navController,
            )
        }
        // Like the other deep-linked routes, this screen can be reached from outside the app as
        // well as through navController calls inside it.
        graph.composable<TallyCounterScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/TallyCounterScreen"
                },
            ),
        ) {
            TallyCounterScreen(
                viewModel = koinViewModel(),
                activity = activity,
                navController = navController,
            )
        }
        graph.composable<BadeeDailyUsageScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/BadeeDailyUsageScreen"
                },
            ),
        ) {
            BadeeDailyUsageScreen(
                viewModel = koinViewModel(),
                activity = activity,
                navController = navController,
            )
        }
        graph.composable<MemorableDaysScreen> {
            MemorableDaysScreen(
                viewModel = koinViewModel(),
                context = context,
                navController = navController,
            )
        }
        // onSelectRegion pushes BackupScreen on top of this screen, so Back from there lands here
        // again.
        graph.composable<PublicHolidaysScreen>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "myapp://app.example/PublicHolidaysScreen"
                },
            ),
        ) {
            // onBack pops this screen off the back stack, returning to the screen beneath it.
            PublicHolidaysScreen(
                onSelectRegion = { navController.navigate(BackupScreen.INSTANCE) },
                onBack = { navController.popBackStack() },
            )
        }
        graph.composable<ZodiacHoroscopeScreen> {
            ZodiacHoroscopeScreen(
                viewModel = koinViewModel(),
                activity = activity,
                navController = navController,
            )
        }
        // Each back-stack entry has its own view model store, so this detail screen gets a
        // different instance from ZodiacHoroscopeScreen even though both call koinViewModel.
        graph.composable<ZodiacHoroscopeDetailScreen> {
            ZodiacHoroscopeDetailScreen(
                viewModel = koinViewModel(),
                activity = activity,
                navController = navController,
            )
        }
    }
}
