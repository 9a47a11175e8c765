// Stands in for the app's backend (https://api.example/, app.drive.ServerApiService): a local HTTP
// server that refuses every request, so no subscription or code is ever confirmed. It answers
// 403 with the backend's envelope {"success":false,"message":...}. Point the setting
// calendar2020.server.url (app.drive.ServiceUrls) at url.
package services

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class RefusingApiServer private constructor(private val server: HttpServer) : AutoCloseable {
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    companion object {
        // Port 0 takes any free port on 127.0.0.1.
        fun start(port: Int = 0): RefusingApiServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange ->
                exchange.requestBody.readBytes()
                val body = """{"success":false,"data":null,"message":"Subscription not confirmed"}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(403, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            return RefusingApiServer(server)
        }
    }
}
