package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The back stack of the app's route classes (their first-commit serializers carry the arguments).
// AppNavHost's graph needs the Compose screens, so the graph here registers the routes that build
// without them, with AppNavHost's deep-link pattern for ArticleDetailScreen.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteNavigationTest {
    private lateinit var nav: NavHostController

    @Before
    fun graph() {
        nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.graph = NavGraphBuilder(ZodiacHoroscopeDetailScreen(0)).apply {
            route(ZodiacHoroscopeDetailScreen::class)
            route(
                ArticleDetailScreen::class,
                deepLinks = listOf(navDeepLink { uriPattern = "myapp://app.example/ArticleDetailScreen/{id}" }),
            )
        }.build()
    }

    private fun stack() = nav.currentBackStack.value.map {
        if (it.destination.routeClass == ArticleDetailScreen::class) it.toRoute<ArticleDetailScreen>() else it.toRoute<ZodiacHoroscopeDetailScreen>()
    }

    @Test
    fun deepLinkOpensTheArticleWithItsId() {
        assertTrue(nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://app.example/ArticleDetailScreen/7f3a"))))

        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0), ArticleDetailScreen("7f3a")), stack())
    }

    @Test
    fun linksOutsideThePatternOpenNothing() {
        // No id segment, another host, an extra segment: none is the article link.
        for (link in listOf("myapp://app.example/ArticleDetailScreen", "myapp://other.example/ArticleDetailScreen/1", "myapp://app.example/ArticleDetailScreen/1/2")) {
            assertFalse(link, nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        }
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0)), stack())
    }

    @Test
    fun popUpToInclusiveDropsTheRouteAndEverythingAboveIt() {
        nav.navigate(ArticleDetailScreen("a"))
        nav.navigate(ZodiacHoroscopeDetailScreen(3))

        nav.navigate(ArticleDetailScreen("b")) { popUpTo<ArticleDetailScreen> { inclusive = true } }

        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0), ArticleDetailScreen("b")), stack())
    }

    @Test
    fun popUpToKeepsTheRouteUnlessInclusiveAndIgnoresRoutesNotOnTheStack() {
        nav.navigate(ArticleDetailScreen("a"))
        nav.navigate(ZodiacHoroscopeDetailScreen(3))
        nav.navigate(ZodiacHoroscopeDetailScreen(4)) { popUpTo<ArticleDetailScreen>() }
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0), ArticleDetailScreen("a"), ZodiacHoroscopeDetailScreen(4)), stack())

        // The topmost entry of the class is the one popped to.
        nav.navigate(ArticleDetailScreen("b")) { popUpTo<ZodiacHoroscopeDetailScreen> { inclusive = true } }
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0), ArticleDetailScreen("a"), ArticleDetailScreen("b")), stack())

        nav.popBackStack()
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0), ArticleDetailScreen("a")), stack())
    }

    @Test
    fun aRouteOutsideTheGraphIsRefused() {
        try {
            nav.navigate(CurrencyExchangeDetailScreenRoute("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            throw AssertionError("navigated to a route with no destination")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0)), stack())
    }

    @Test
    fun destinationListenersHearTheShownRouteAndEveryChange() {
        val heard = ArrayList<String?>()
        nav.addOnDestinationChangedListener { _, _, arguments -> heard += arguments?.getString("id") }

        // The app opens links it builds itself through the controller's shrunk navigate(Uri).
        nav.a(Uri.parse("myapp://app.example/ArticleDetailScreen/9"))
        nav.c()

        assertEquals(listOf("0", "9", "0"), heard)
        assertEquals(listOf(ZodiacHoroscopeDetailScreen(0)), stack())
    }

    class ArticleState : ViewModel() {
        var cleared = false
        override fun onCleared() {
            cleared = true
        }
    }

    @Test
    fun anEntrysViewModelLastsWhileTheEntryIsOnTheStack() {
        nav.navigate(ArticleDetailScreen("a"))
        val entry = nav.currentBackStackEntry!!
        val state = ViewModelProvider(entry)[ArticleState::class.java]

        nav.navigate(ZodiacHoroscopeDetailScreen(1))
        assertEquals(Lifecycle.State.CREATED, entry.lifecycle.currentState)
        assertSame(state, ViewModelProvider(entry)[ArticleState::class.java])
        assertFalse(state.cleared)

        nav.popBackStack()
        assertEquals(Lifecycle.State.RESUMED, entry.lifecycle.currentState)
        nav.popBackStack()
        assertEquals(Lifecycle.State.DESTROYED, entry.lifecycle.currentState)
        assertTrue(state.cleared)
    }

    @Test
    fun theJavaRouteObjectsNavigateThroughTheirCachedSerializers() {
        // HomeScreen and the other object routes are Java classes whose serializer comes from
        // ScreenSerializerFactory; onboarding is left with popUpTo inclusive, as the app does.
        val objects = NavHostController(RuntimeEnvironment.getApplication())
        objects.graph = NavGraphBuilder(OnboardingScreen.INSTANCE).apply {
            route(OnboardingScreen::class)
            route(HomeScreen::class)
            route(NotificationScreen::class)
        }.build()

        objects.navigate(HomeScreen.INSTANCE) { popUpTo<OnboardingScreen> { inclusive = true } }
        objects.navigate(NotificationScreen.INSTANCE)

        assertEquals(listOf(HomeScreen::class, NotificationScreen::class), objects.currentBackStack.value.map { it.destination.routeClass })
        assertSame(NotificationScreen.INSTANCE, objects.currentBackStack.value.last().toRoute<NotificationScreen>())
    }
}
