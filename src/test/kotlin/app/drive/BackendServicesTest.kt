package app.drive

import app.calendar2.BlogPostEntity
import com.google.gson.Gson
import com.obdenix.model.ApiResponse
import com.obdenix.model.CheckSubscriptionStatusRequest
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.LocalBloggerServer
import services.RefusingApiServer

class BackendServicesTest {
    private val folder = Files.createTempDirectory("blogger").toFile()
    private val backend = RefusingApiServer.start()
    private val blogger = LocalBloggerServer.start(folder)

    @After
    fun stop() {
        backend.close()
        blogger.close()
        System.clearProperty(ServiceUrls.SERVER_PROPERTY)
        System.clearProperty(ServiceUrls.BLOGGER_PROPERTY)
        folder.deleteRecursively()
    }

    // Built as the app's wiring (app/di/SwitchingProvider ids 0, 4, 5, 15) builds them.
    private fun server(): ServerApiService {
        System.setProperty(ServiceUrls.SERVER_PROPERTY, backend.url)
        return Retrofit.Builder().baseUrl(ServiceUrls.server()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServerApiService::class.java)
    }

    private fun bloggerService(): BloggerApiService {
        System.setProperty(ServiceUrls.BLOGGER_PROPERTY, blogger.url)
        return Retrofit.Builder().baseUrl(ServiceUrls.blogger()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(BloggerApiService::class.java)
    }

    private fun post(blog: String, id: String, published: String, images: String = "") {
        File(folder, blog).mkdirs()
        File(folder, "$blog/$id.json").writeText(
            """{"id":"$id","title":"Title $id","content":"<p>$id</p>","published":"$published",
               "updated":"$published","labels":["news"]$images}"""
        )
    }

    @Test
    fun theSubscriptionChecksAreRefused() {
        val api = server()

        val status = runCatching { runBlocking { api.checkSubscriptionStatus(CheckSubscriptionStatusRequest("token", 7)) } }
        val check = runCatching { runBlocking { api.checkSubscription("aung@example.com", "1234") } }

        val refusal = status.exceptionOrNull() as HttpException
        assertEquals(403, refusal.code())
        val body = Gson().fromJson(refusal.response()!!.errorBody()!!.string(), ApiResponse::class.java)
        assertFalse(body.success)
        assertEquals(403, (check.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun theNewestPostsOfTheBlogArriveAsRows() {
        post("blog1", "p1", "2026-11-01T08:00:00+06:30")
        post("blog1", "p2", "2026-12-01T08:00:00+06:30", ""","images":[{"url":"http://127.0.0.1/a.png"},{"url":"b"}]""")
        post("blog2", "other", "2026-12-05T08:00:00+06:30")

        val newest = runBlocking { bloggerService().fetchBlogPosts("blog1", 1).toList() }
        val all = runBlocking { bloggerService().fetchBlogPosts("blog1", 10).toList() }

        val p2 = BlogPostEntity("p2", "Title p2", "<p>p2</p>", listOf("news"), "2026-12-01T08:00:00+06:30",
            "2026-12-01T08:00:00+06:30", "http://127.0.0.1/a.png")
        assertEquals(listOf(listOf(p2)), newest)
        assertEquals(listOf("p2", "p1"), all.single()!!.map { it.id })
        assertEquals("", all.single()!![1].thumbnailUrl)
    }

    @Test
    fun aBlogWithoutPostsGivesNoRowsAndAnUnknownBlogFails() {
        File(folder, "empty").mkdirs()

        assertEquals(listOf(emptyList<BlogPostEntity>()), runBlocking { bloggerService().fetchBlogPosts("empty", 1).toList() })
        val unknown = runCatching { runBlocking { bloggerService().fetchBlogPosts("nope", 1).toList() } }
        assertEquals(404, (unknown.exceptionOrNull() as HttpException).code())
    }
}
