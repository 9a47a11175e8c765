// Stands in for the Blogger API v3 (https://www.googleapis.com/blogger/v3/blogs/): a local HTTP
// server that serves the posts of a blog from files in a folder on this machine, one post a file
// in <folder>/<blogId>/*.json, written as Blogger returns a post (id, title, content, published,
// updated, labels, images). GET /<blogId>/posts answers a posts list with the newest
// (by published) maxResults posts, default 10, and images only with fetchImages=true. A blog
// without a folder is not found. Point the setting calendar2020.blogger.url
// (app.drive.ServiceUrls) at url.
package services

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalBloggerServer private constructor(private val server: HttpServer, private val folder: File) : AutoCloseable {
    private val gson = Gson()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        try {
            val parts = exchange.requestURI.path.trim('/').split('/')
            if (exchange.requestMethod != "GET" || parts.size != 2 || parts[1] != "posts") {
                return answer(exchange, 404, error(404, "Not Found"))
            }
            val blog = File(folder, parts[0])
            if (!parts[0].matches(Regex("[A-Za-z0-9_-]+")) || !blog.isDirectory) {
                return answer(exchange, 404, error(404, "Blog not found: ${parts[0]}"))
            }
            val query = exchange.requestURI.rawQuery?.split('&')?.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            } ?: emptyMap()
            val max = query["maxResults"]?.toIntOrNull() ?: 10
            val posts = (blog.listFiles { f -> f.name.endsWith(".json") } ?: emptyArray())
                .map { gson.fromJson(it.readText(), JsonObject::class.java) }
                .sortedByDescending { it["published"]?.asString.orEmpty() }
                .take(max)
            val items = JsonArray()
            for (post in posts) {
                if (query["fetchImages"] != "true") post.remove("images")
                post.addProperty("kind", "blogger#post")
                items.add(post)
            }
            val body = JsonObject()
            body.addProperty("kind", "blogger#postList")
            // As Blogger does, an empty list has no items at all.
            if (items.size() > 0) body.add("items", items)
            answer(exchange, 200, body)
        } catch (e: Exception) {
            answer(exchange, 500, error(500, e.message ?: e.toString()))
        } finally {
            exchange.close()
        }
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }

    private fun answer(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        // Port 0 takes any free port on 127.0.0.1.
        fun start(folder: File, port: Int = 0): LocalBloggerServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val blogger = LocalBloggerServer(http, folder)
            http.createContext("/") { blogger.handle(it) }
            http.start()
            return blogger
        }
    }
}
