// Stand-in for the CDN behind the remote configuration (and the update files it names): a small
// HTTP server on this machine that serves the files kept in stubs/cdn by their path (GET and
// HEAD, with their type and date), and answers 404 for any other path. The "cdn.server"
// setting points the app at it.
package com.dorrarex.platform.components.configuration.cdn

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class CdnServer(private val root: File = File("stubs/cdn"), port: Int = 8081) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path.removePrefix("/")).canonicalFile
            if (file.isFile && file.path.startsWith(root.canonicalPath + File.separator)) {
                val body = file.readBytes()
                exchange.responseHeaders.add("Content-Type", if (file.name.endsWith(".apk")) "application/vnd.android.package-archive" else "application/json")
                exchange.responseHeaders.add("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(file.lastModified()).atZone(ZoneOffset.UTC)))
                if (exchange.requestMethod == "HEAD") {
                    exchange.responseHeaders.add("Content-Length", body.size.toString())
                    exchange.sendResponseHeaders(200, -1)
                    exchange.close()
                } else {
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
            } else {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        start()
    }

    /** The address to give the "cdn.server" setting. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private var closed = false

    override fun close() {
        if (!closed) server.stop(0)
        closed = true
    }
}

/** Serves stubs/cdn at the default address until stopped, for a run of the app. */
fun main() {
    println("CDN replacement at " + CdnServer().baseUrl)
    Thread.currentThread().join()
}
