package com.dorrarex.platform.components.configuration.cdn

import java.io.File
import org.junit.rules.ExternalResource

/**
 * The CDN replacement serving [root] on a free port for a test class, with the app's "cdn.server"
 * setting pointed at it: the app reads the setting when it is created, so it starts before each test's app.
 */
class AppCdn(val root: File = File("stubs/cdn")) : ExternalResource() {
    lateinit var server: CdnServer

    override fun before() {
        server = CdnServer(root, port = 0)
        System.setProperty("cdn.server", server.baseUrl)
    }

    override fun after() {
        server.close()
        System.clearProperty("cdn.server")
    }
}
