package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.data.favicon.FaviconData
import com.dorrarex.passwordmanager.data.favicon.FaviconDataStore
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DependencyProvider

/** J21: loading the vault's list fetches a site account's icon and keeps it with the account. */
@RunWith(RobolectricTestRunner::class)
class FaviconExtractorTest {
    @Test
    fun aSiteAccountWithoutIconGetsTheSitesFavicon() {
        val icon = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        site.createContext("/favicon.ico") { exchange ->
            exchange.sendResponseHeaders(200, icon.size.toLong())
            exchange.responseBody.use { it.write(icon) }
        }
        site.start()
        try {
            val vault = TestVault.open()
            val account = WebAccountEntity(null)
            account.setName("Local site")
            account.setUrl("http://127.0.0.1:${site.address.port}/login")
            vault.webAccountStore.addAccount(account)
            val component = DependencyProvider.main() as AppComponent

            (component.entityDaoProvider.get() as DataDaoImpl).loadAllEntities().subscribe()

            TestVault.await { vault.webAccountStore.getAccount(account.guid)?.icon != null }
            assertArrayEquals(icon, vault.webAccountStore.getAccount(account.guid).icon)
            val store = component.faviconDataStore.get() as FaviconDataStore
            var saved: FaviconData? = null
            TestVault.await { store.getFaviconDataBlocking(account.guid.toHexFormat()).also { saved = it } != null }
            assertEquals(32, saved!!.size)
        } finally {
            site.stop(0)
        }
    }
}
