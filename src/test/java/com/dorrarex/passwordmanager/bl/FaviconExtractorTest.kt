package com.dorrarex.passwordmanager.bl

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.data.favicon.FaviconData
import com.dorrarex.passwordmanager.data.favicon.FaviconDataStore
import com.dorrarex.passwordmanager.gui.MainActivity
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.DependencyProvider

/** The main screen fetches a site account's icon, keeps it with the account and shows it on the account's row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            vault.webAccountStore.addLogin(account.guid, LoginEntity(null, account.guid, "Login", "anna@example.com", "S3cret-Pa55", "", true))

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

            TestVault.await { vault.webAccountStore.getAccount(account.guid)?.icon != null }
            assertArrayEquals(icon, vault.webAccountStore.getAccount(account.guid).icon)
            val store = (DependencyProvider.main() as AppComponent).faviconDataStore.get() as FaviconDataStore
            var saved: FaviconData? = null
            TestVault.await { store.getFaviconDataBlocking(account.guid.toHexFormat()).also { saved = it } != null }
            assertEquals(32, saved!!.size)
            // The row shows the icon once it is drawn from the stored bytes.
            TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler).findViewById<ImageView>(R.id.icon)?.drawable is BitmapDrawable }
        } finally {
            site.stop(0)
        }
    }
}
