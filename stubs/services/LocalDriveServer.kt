// Stands in for the Google Drive v3 service that google-api-services-drive talks to: a local HTTP
// server that keeps files in a folder on this machine (each file's bytes in <id>, its metadata in
// <id>.json). Point the setting calendar2020.drive.url (app.drive.ServiceUrls, the client's root
// URL) at url. It serves what the Drive client sends for the app's calls: files.list with q terms
// joined by "and" (name='…', mimeType='…', trashed=false, '<id>' in parents; newest createdTime
// first), files.create of metadata and resumable media uploads, files.get of metadata or
// alt=media, and files.delete. Requests must carry a bearer token, as Drive asks.
package services

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.zip.GZIPInputStream

class LocalDriveServer private constructor(private val server: HttpServer, private val folder: File) : AutoCloseable {
    private val gson = Gson()
    // Resumable uploads in progress: upload id to the metadata and the bytes received so far.
    private val uploads = HashMap<String, Pair<JsonObject, ByteArray>>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        try {
            // Any value after "Bearer " is accepted here, whereas Drive checks the token itself.
            if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
                return error(exchange, 401, "Login Required")
            }
            val path = exchange.requestURI.path
            val query = params(exchange.requestURI.rawQuery)
            val method = exchange.requestMethod
            when {
                path == "/drive/v3/files" && method == "GET" -> list(exchange, query["q"])
                path == "/drive/v3/files" && method == "POST" -> {
                    val meta = create(readJson(exchange), ByteArray(0))
                    json(exchange, 200, meta)
                }
                path.startsWith("/drive/v3/files/") -> {
                    val id = path.removePrefix("/drive/v3/files/")
                    val meta = metaFile(id).takeIf { it.exists() } ?: return error(exchange, 404, "File not found: $id")
                    // Media always goes out as application/octet-stream here, while Drive serves
                    // it with the file's stored mimeType.
                    when (method) {
                        "GET" -> if (query["alt"] == "media") send(exchange, 200, File(folder, id).readBytes(), "application/octet-stream")
                            else json(exchange, 200, gson.fromJson(meta.readText(), JsonObject::class.java))
                        "DELETE" -> {
                            File(folder, id).delete()
                            meta.delete()
                            exchange.sendResponseHeaders(204, -1)
                        }
                        else -> error(exchange, 405, "Method not allowed")
                    }
                }
                path == "/upload/drive/v3/files" && query["uploadType"] == "resumable" -> upload(exchange, query["upload_id"])
                else -> error(exchange, 400, "Unsupported request: $method $path")
            }
        } catch (e: Exception) {
            // Every failure answers 400 here, so an id that metaFile rejects gets 400 where Drive
            // answers 404 for a file it cannot find.
            error(exchange, 400, e.message ?: e.toString())
        } finally {
            exchange.close()
        }
    }

    /**
     * pageSize, pageToken, orderBy and fields are not read, so every match comes back in one page
     * with all its stored metadata, whereas Drive pages, sorts as asked and returns only the
     * fields requested.
     */
    private fun list(exchange: HttpExchange, q: String?) {
        val terms = q?.split(" and ")?.map { it.trim() } ?: emptyList()
        val files = (folder.listFiles { f -> f.name.endsWith(".json") } ?: emptyArray())
            .map { gson.fromJson(it.readText(), JsonObject::class.java) }
            .filter { meta -> terms.all { matches(meta, it) } }
            .sortedByDescending { it["createdTime"].asString }
        val body = JsonObject()
        body.addProperty("kind", "drive#fileList")
        body.add("files", gson.toJsonTree(files))
        json(exchange, 200, body)
    }

    private fun matches(meta: JsonObject, term: String): Boolean {
        Regex("^'(.*)' in parents$").find(term)?.let { m ->
            return meta.getAsJsonArray("parents")?.any { it.asString == unquote(m.groupValues[1]) } == true
        }
        val m = Regex("^(\\w+)\\s*=\\s*(.*)$").find(term) ?: throw IllegalArgumentException("Invalid Value: $term")
        val (field, value) = m.destructured
        return when (field) {
            // Nothing is ever trashed here.
            "trashed" -> value == "false"
            "name", "mimeType" -> meta[field]?.asString == unquote(value.removeSurrounding("'"))
            else -> throw IllegalArgumentException("Invalid Value: $term")
        }
    }

    private fun unquote(value: String) = value.replace("\\'", "'").replace("\\\\", "\\")

    // The first request carries the metadata and opens a session; the next ones carry the bytes,
    // with Content-Range telling where they go and how many there are in all.
    private fun upload(exchange: HttpExchange, uploadId: String?) {
        if (uploadId == null) {
            val id = UUID.randomUUID().toString().replace("-", "")
            synchronized(uploads) { uploads[id] = readJson(exchange) to ByteArray(0) }
            exchange.responseHeaders.add("Location", "${url}upload/drive/v3/files?uploadType=resumable&upload_id=$id")
            return send(exchange, 200, ByteArray(0), "application/json")
        }
        val (meta, received) = synchronized(uploads) { uploads[uploadId] } ?: return error(exchange, 404, "No upload $uploadId")
        val bytes = received + body(exchange)
        val total = exchange.requestHeaders.getFirst("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
        if (total == null || bytes.size < total) {
            synchronized(uploads) { uploads[uploadId] = meta to bytes }
            if (bytes.isNotEmpty()) exchange.responseHeaders.add("Range", "bytes=0-${bytes.size - 1}")
            return send(exchange, 308, ByteArray(0), "application/json")
        }
        synchronized(uploads) { uploads.remove(uploadId) }
        json(exchange, 200, create(meta, bytes))
    }

    private fun create(meta: JsonObject, content: ByteArray): JsonObject {
        val id = UUID.randomUUID().toString().replace("-", "")
        meta.addProperty("kind", "drive#file")
        meta.addProperty("id", id)
        if (!meta.has("mimeType")) meta.addProperty("mimeType", "application/octet-stream")
        // Instant.toString writes no fraction when the milliseconds are zero, so a time on a whole
        // second lacks the ".000" that Drive always writes.
        if (!meta.has("createdTime")) meta.addProperty("createdTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString())
        File(folder, id).writeBytes(content)
        metaFile(id).writeText(gson.toJson(meta))
        return meta
    }

    private fun metaFile(id: String): File {
        require(id.matches(Regex("[A-Za-z0-9_-]+"))) { "Invalid file id: $id" }
        return File(folder, "$id.json")
    }

    private fun readJson(exchange: HttpExchange): JsonObject {
        val text = body(exchange).toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
    }

    // The Drive client gzips what it sends.
    private fun body(exchange: HttpExchange): ByteArray {
        val gzipped = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        return (if (gzipped) GZIPInputStream(exchange.requestBody) else exchange.requestBody).readBytes()
    }

    private fun params(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            key to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()

    private fun json(exchange: HttpExchange, code: Int, body: JsonObject) =
        send(exchange, code, gson.toJson(body).toByteArray(), "application/json; charset=UTF-8")

    private fun error(exchange: HttpExchange, code: Int, message: String) {
        val body = JsonObject()
        val error = JsonObject()
        error.addProperty("code", code)
        error.addProperty("message", message)
        body.add("error", error)
        json(exchange, code, body)
    }

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    companion object {
        // Port 0 takes any free port on 127.0.0.1.
        fun start(folder: File, port: Int = 0): LocalDriveServer {
            folder.mkdirs()
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val drive = LocalDriveServer(http, folder)
            http.createContext("/") { drive.handle(it) }
            http.start()
            return drive
        }
    }
}
