package com.dorrarex.passwordmanager.platform.myk.utils

import android.widget.TextView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.InstanceProvider
import unnamed.MykConnectRepository

/** J54: the settings' cloud row, in the main screen, signs the device out of the cloud account and then offers to connect. */
@RunWith(RobolectricTestRunner::class)
class MykLogoutHelperTest {
    private fun NavSettingsFragment.cloudRowTitle(): String =
        findItemView(SettingItemType.CLOUD_DISCONNECT)!!.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun theCloudRowSignsTheDeviceOut() {
        TestVault.open()
        val app = DependencyProvider.main() as AppComponent
        val connection = (app.kodein.get() as InstanceProvider).getInstance(MykConnectRepository::class.java) as MykConnectRepositoryImpl
        CloudAccountBook.create("out@example.com", "Secret-54")
        connection.nativeWrapper.registerAccountWithUisToken(CloudAccountBook.signIn("out@example.com", "Secret-54"))
        val ucpClient = app.ucpClientProvider.get() as UcpClient
        assertTrue(ucpClient.isRegistered)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = NavSettingsFragmentTest.settings(main)
        assertEquals(settings.getString(R.string.settings_cloud_disconnect), settings.cloudRowTitle())
        settings.findItemView(SettingItemType.CLOUD_DISCONNECT)!!.performClick()

        TestVault.await { !ucpClient.isRegistered && settings.cloudRowTitle() == settings.getString(R.string.settings_cloud_connect) }
        assertEquals(MykConnectionStatusNative.Unregistered, connection.getConnectionStatus())
        assertEquals("", ucpClient.accountIdIfRegistered)
    }
}
