/*
 * Runs one Blogger fetch through WorkManager, with the worker's dependencies built by hand over a
 * local server whose posts are files in a temporary folder. It then checks the work's final state
 * and the rows the work left in the database. Each test starts its own server and points the
 * Blogger URL property at it before any Retrofit is built. stop undoes this, cancels the scope and
 * closes the database.
 */
package com.dallavex.calendar2020.worker

import android.app.Application
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.di.BloggerApiFetchWorkerFactory
import app.drive.BloggerApiService
import app.drive.ServiceUrls
import app.model.UserData
import com.obdenix.core.database.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.LocalBloggerServer
import app.testing.migratedDatabase

// The Blogger fetch as WorkManager runs it through the app's factory (app/di/BaseApplication's
// wiring: the Retrofit of SwitchingProvider id 0, the database, the proto settings store).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BloggerApiFetchWorkerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The settings store's coroutines run here; SupervisorJob keeps one failing child from
     * cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db = migratedDatabase(context)
    private lateinit var blogger: LocalBloggerServer

    @Before
    fun start() {
        blogger = LocalBloggerServer.start(folder.newFolder("blogger"))
        System.setProperty(ServiceUrls.BLOGGER_PROPERTY, blogger.url)
    }

    @After
    fun stop() {
        System.clearProperty(ServiceUrls.BLOGGER_PROPERTY)
        blogger.close()
        scope.cancel()
        db.close()
    }

    private fun writePost(n: Int) {
        val blog = File(folder.root, "blogger/" + UserData.BLOG_ID).apply { mkdirs() }
        File(blog, "p$n.json").writeText(
            """{"id":"p$n","title":"Post $n","content":"<p>Body $n</p>","published":"2024-01-0${n}T10:00:00+06:30",""" +
                """"updated":"2024-01-0${n}T11:00:00+06:30","labels":["news"],"images":[{"url":"http://img/$n.png"}]}""",
        )
    }

    private fun runWork(): WorkInfo {
        // ServiceUrls.blogger() is read after start has set the property, so the calls go to the
        // local server.
        val retrofit = Retrofit.Builder().baseUrl(ServiceUrls.blogger()).addConverterFactory(GsonConverterFactory.create()).build()
        // The settings store keeps its file under this test's temporary folder and does its work
        // on scope.
        val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "datastore/user_preferences.pb") }, 2)
        val factory = BloggerApiFetchWorkerFactory(retrofit.create(BloggerApiService::class.java), db, PreferencesRepository(settings), db.eventDao())
        // The executor runs each task on the calling thread. The work therefore has already run
        // when enqueue returns, and the state is read straight after.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor { it.run() }.build())
        val request = OneTimeWorkRequest.from(BloggerApiFetchWorker::class.java)
        WorkManager.getInstance(context).enqueue(request)
        // The LiveData value is read without an observer; the !! fails the test if no value is
        // set.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).value!!
    }

    private fun stored(id: String) = runBlocking { db.blogPostDao().getPost(id).first() }

    @Test
    fun theNewestPostOfTheBlogIsStoredAndTheWorkSucceeds() {
        // The posts are written out of order; the test expects p3, the one with the latest dates,
        // to be stored.
        writePost(1)
        writePost(3)
        writePost(2)

        assertEquals(WorkInfo.State.SUCCEEDED, runWork().state)

        // The worker asks for one post: the newest.
        val post = stored("p3")!!
        assertEquals(listOf("Post 3", "<p>Body 3</p>", listOf("news"), "http://img/3.png"), listOf(post.title, post.content, post.labels, post.thumbnailUrl))
        assertNull(stored("p2"))
    }

    @Test
    fun aBlogThatIsNotThereFailsTheWork() {
        // No post is written here, so the blog's folder is never created and the work is expected
        // to end FAILED.
        assertEquals(WorkInfo.State.FAILED, runWork().state)
    }
}
