package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// NavHost over the app's route classes, with the article screen looking its view model up the way
// the lowered screens do (app/navigation/ComposableLambda kind 0: n6.a_2, qb.g_2.C, m8.t_2.M) and
// the readable ones (koinViewModel, hiltViewModel).
// RouteNavigationTest covers the controller alone.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavHostTest {
    class ArticleState(handle: SavedStateHandle) : ViewModel() {
        val id: String? = handle["id"]
        var cleared = false

        override fun onCleared() {
            cleared = true
        }
    }

    private lateinit var activity: ActivityController<ComponentActivity>
    private lateinit var nav: NavHostController
    private lateinit var host: ComposeHost
    private val looked = ArrayList<ArticleState>()

    private fun lookup(composer: Composer): ArticleState {
        val owner = n6.a_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = qb.g_2.C(owner, composer)
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else m6.a_2.b
        return m8.t_2.M(ArticleState::class, owner, null, factory, extras, composer) as ArticleState
    }

    @Before
    fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        nav = NavHostController(activity.get())
        activity.get().setContent {
            NavHost(nav, ZodiacHoroscopeDetailScreen(0)) {
                composable<ZodiacHoroscopeDetailScreen> { entry -> Text("zodiac ${entry.toRoute<ZodiacHoroscopeDetailScreen>().id}") }
                composable<ArticleDetailScreen>(
                    deepLinks = listOf(navDeepLink { uriPattern = "myapp://app.example/ArticleDetailScreen/{id}" }),
                ) { entry ->
                    val state = lookup(currentComposer)
                    // The readable lookups reach the same store.
                    looked += listOf(state, koinViewModel<ArticleState>(), hiltViewModel<ArticleState>())
                    val taps = remember { mutableStateOf(0) }
                    Text("article ${entry.toRoute<ArticleDetailScreen>().id} from ${state.id}")
                    Text("taps ${taps.value}", Modifier.clickable { taps.value++ })
                }
            }
        }
        host = ComposeHost.of(activity.get())!!
    }

    private fun settle(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return host.texts()
    }

    @Test
    fun theArticlesViewModelSurvivesRecompositionAndIsClearedWhenItsEntryIsPopped() {
        assertEquals(listOf("zodiac 0"), settle())
        nav.navigate(ArticleDetailScreen("a"))
        assertEquals(listOf("article a from a", "taps 0"), settle())
        val state = looked.last()

        host.click("taps 0")
        assertEquals(listOf("article a from a", "taps 1"), settle())
        assertTrue(looked.size > 1)
        assertTrue(looked.all { it === state })
        assertFalse(state.cleared)

        // Back in the host pops the article.
        host.dismiss()
        assertEquals(listOf("zodiac 0"), settle())
        assertTrue(state.cleared)
    }

    @Test
    fun theArticleLinkShowsTheArticleWithItsId() {
        settle()
        assertTrue(nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://app.example/ArticleDetailScreen/7f3a"))))

        assertEquals(listOf("article 7f3a from 7f3a", "taps 0"), settle())
    }

    @Test
    fun popUpToInclusiveClearsThePoppedArticleAndShowsTheNewOne() {
        settle()
        nav.navigate(ArticleDetailScreen("a"))
        settle()
        val first = looked.last()
        nav.navigate(ZodiacHoroscopeDetailScreen(3))
        assertEquals(listOf("zodiac 3"), settle())
        // Covered, not popped: its view model stays.
        assertFalse(first.cleared)

        nav.navigate(ArticleDetailScreen("b")) { popUpTo<ArticleDetailScreen> { inclusive = true } }

        assertEquals(listOf("article b from b", "taps 0"), settle())
        assertTrue(first.cleared)
        assertNotSame(first, looked.last())
        host.dismiss()
        assertEquals(listOf("zodiac 0"), settle())
    }

    @Test
    fun finishingTheActivityClearsTheViewModelsOfTheWholeBackStack() {
        settle()
        nav.navigate(ArticleDetailScreen("a"))
        settle()
        val covered = looked.last()
        nav.navigate(ArticleDetailScreen("b"))
        settle()
        val shown = looked.last()

        activity.get().finish()
        activity.pause().stop().destroy()

        assertTrue(covered.cleared)
        assertTrue(shown.cleared)
    }
}
