/*
 * Hosts the articles list and the article detail screens in a NavHost that starts on a plain
 * placeholder destination. The data comes from a migrated database and a local Blogger server over
 * a temporary folder. open() builds the activity and the graph before each test. openList()
 * navigates to the list and then puts a BlogViewModel in that back-stack entry's store. After a
 * tap opens the detail, provide does the same for BlogPostViewModel. settle() idles the main
 * looper until the screen's texts stop changing and meet a condition. close() closes the database,
 * cancels the scope, stops the server and deletes the folder.
 */
package app.blog

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeHost
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.badge.PreferencesRepository
import app.calendar2.BlogPostEntity
import app.drive.BloggerApiService
import app.model.UserData
import app.navigation.ArticleDetailScreen
import app.navigation.ArticlesScreen
import blog.BlogViewModel
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.LocalBloggerServer
import app.testing.migratedDatabase

// The articles list and an article's detail as AppNavHost registers them, over blog_posts, which
// BlogMediator fills from the local Blogger folder while the table is empty.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleScreensTest {
    /**
     * A serializable route that the graph starts on, so neither screen composes before its view
     * model is provided.
     */
    @Serializable
    object Start

    private lateinit var database: AppDatabase
    private lateinit var nav: NavHostController
    private lateinit var host: ComposeHost
    private val folder = Files.createTempDirectory("blogger").toFile()
    /**
     * Files written under this subfolder are what the empty-table test expects the list to be
     * filled from.
     */
    private val blog = File(folder, UserData.BLOG_ID).apply { mkdirs() }
    private val blogger = LocalBloggerServer.start(folder)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun open() {
        database = migratedDatabase(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        nav = NavHostController(activity)
        activity.setContent {
            NavHost(nav, Start) {
                composable<Start> { Text("start") }
                composable<ArticlesScreen> {
                    ArticlesScreen(navController = nav, activity = activity, context = activity)
                }
                composable<ArticleDetailScreen> {
                    ArticleDetailScreen(navController = nav)
                }
            }
        }
        host = ComposeHost.of(activity)!!
        // Settles once so the start destination has composed before a test navigates.
        settle()
    }

    @After
    fun close() {
        database.close()
        scope.cancel()
        blogger.close()
        folder.deleteRecursively()
    }

    /**
     * Post n gets id pNN, title "Post NN" and published and updated minutes NN, so a higher n is
     * newer. For example, post(9) is p09, published at 10:09. Padding to two digits keeps text
     * order and number order the same.
     */
    private fun post(n: Int) = BlogPostEntity(
        "p%02d".format(n), "Post %02d".format(n), "<p>Body of post %02d</p>".format(n), listOf("news"),
        "2024-01-01T10:%02d:00+06:30".format(n), "2024-01-01T11:%02d:00+06:30".format(n), "",
    )

    // The view models' constructors take the database, which the app's wiring (app/di) will pass;
    // here the entry's store gets them before the destination composes.
    private fun provide(viewModel: ViewModel) =
        nav.currentBackStackEntry!!.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName, viewModel)

    private fun openList() {
        // Navigates first so that currentBackStackEntry is the list's entry when provide runs.
        nav.navigate(ArticlesScreen.INSTANCE)
        // The preferences file lives in the test's temporary folder and is deleted with it.
        val settings: s5.g_2<app.alarm2.UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
            { File(folder, "user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(settings)
        // A Retrofit client with Gson, pointed at the local server's URL.
        val api = Retrofit.Builder().baseUrl(blogger.url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(BloggerApiService::class.java)
        val repository = BlogRepository(database, ReminderLocalDataSource(RuntimeEnvironment.getApplication()), api, preferences)
        provide(BlogViewModel(preferences, repository, app.core2.Dispatcher2(26, null, preferences), app.container.AppContainer()))
    }

    // Pages and posts load on the IO dispatcher and come back on the main looper: idle until the
    // screen shows what is awaited and stops changing (ten seconds at most).
    private fun settle(until: (List<String>) -> Boolean = { true }): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var last: List<String>? = null
        var same = 0
        // Stops only after five identical reads in a row, about 100 ms at 20 ms a sleep, once
        // until() holds. Otherwise it returns the last texts at ten seconds, and the caller's
        // assertions then fail.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = host.texts()
            same = if (texts == last) same + 1 else 0
            last = texts
            if (same >= 5 && until(texts)) break
            Thread.sleep(20)
        }
        return last!!
    }

    @Test
    fun theListShowsThePostsNewestFirstPageAfterPageAndATapOpensOne() {
        // Forty-five posts, so the list has to page through them.
        runBlocking { database.blogPostDao().insertAll((1..45).map(::post)) }
        openList()
        val texts = settle { it.contains("Post 01") }
        val titles = texts.filter { it.startsWith("Post ") }
        // Two a page, six at first: the older thirty-nine come with the pages after.
        assertEquals((45 downTo 1).map { "Post %02d".format(it) }, titles)
        // Each card (NewsItemCard): its date, its title, its first label.
        assertEquals(listOf("01/01/2024", "Post 45", "news"), texts.subList(texts.indexOf("Post 45") - 1, texts.indexOf("Post 45") + 2))

        // Tapping the title opens the detail entry. provide must run after the tap so the view
        // model goes into the detail entry's store.
        host.click("Post 03")
        provide(BlogPostViewModel(database))
        // Waits until some text on the screen contains the body.
        val detail = settle { texts -> texts.any { it.contains("Body of post 03") } }
        assertTrue(detail.toString(), detail.contains("Post 03"))
        assertTrue(detail.toString(), detail.any { it.contains("Body of post 03") })
    }

    @Test
    fun aPostStoredWhileTheListIsOpenShowsAtTheTop() {
        runBlocking { database.blogPostDao().insertAll((1..2).map(::post)) }
        openList()
        assertEquals(listOf("Post 02", "Post 01"), settle { it.contains("Post 01") }.filter { it.startsWith("Post ") })

        // post(9) has the newest published minute, so it should appear at the top without
        // reopening the list.
        runBlocking { database.blogPostDao().insertAll(listOf(post(9))) }

        assertEquals(listOf("Post 09", "Post 02", "Post 01"), settle { it.contains("Post 09") }.filter { it.startsWith("Post ") })
    }

    @Test
    fun anEmptyTableIsFilledWithTheNewestPostsOfTheBloggerFolder() {
        // Eight JSON files, p1 to p8, published on January days 1 to 8. A single digit is enough
        // because n stays below 10.
        for (n in 1..8) File(blog, "p$n.json").writeText(
            """{"id":"p$n","title":"Post 0$n","content":"<p>Body $n</p>","labels":["news"],""" +
                """"published":"2024-01-0${n}T10:00:00+06:30","updated":"2024-01-0${n}T10:00:00+06:30"}""",
        )
        openList()
        // BlogMediator's refresh stores as many as the first load takes: six.
        assertEquals((8 downTo 3).map { "Post 0$it" }, settle { it.contains("Post 03") }.filter { it.startsWith("Post ") })
    }

    @Test
    fun anEmptyBlogShowsAnEmptyListAndAnUnknownIdAnEmptyArticle() {
        openList()
        // With no rows and no files, only the screen's title text remains.
        assertEquals(listOf("ဆောင်းပါးများ"), settle())

        // An id that has no stored post.
        nav.navigate(ArticleDetailScreen("missing"))
        provide(BlogPostViewModel(database))
        // The detail screen shows a single empty text.
        assertEquals(listOf(""), settle())
    }
}
