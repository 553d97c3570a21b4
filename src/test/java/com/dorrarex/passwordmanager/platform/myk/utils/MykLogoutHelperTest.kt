package com.dorrarex.passwordmanager.platform.myk.utils

import android.widget.TextView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheetTest
import com.dorrarex.passwordmanager.gui.view.SyncInfoView
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.client.MykConnectWrapper
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DeviceInfoFactoryContract
import unnamed.DependencyProvider
import unnamed.InstanceProvider
import unnamed.MykConnectRepository
import unnamed.NativeCoreModule

/**
 * The settings' cloud row, in the main screen, signs the device out of the cloud account and then offers to connect;
 * an account deleted on the portal signs out the devices signed in with it in the same way.
 */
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

    @Test
    fun anAccountDeletedOnThePortalSignsTheDeviceOut() {
        val vault = TestVault.open()
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711"); resetGuid() })
        val app = DependencyProvider.main() as AppComponent
        val instances = app.kodein.get() as InstanceProvider
        SyncInfoBottomSheetTest.connect("gone@example.com")
        // A second install, signed in with another account.
        val otherInstall = MykConnectWrapper(instances.getInstance(NativeCoreModule::class.java) as NativeCoreModule,
            instances.getInstance(DeviceInfoFactoryContract::class.java) as DeviceInfoFactoryContract)
        CloudAccountBook.create("kept@example.com", "Secret-54")
        otherInstall.registerAccountWithUisToken(CloudAccountBook.signIn("kept@example.com", "Secret-54"))
        val licence = (app.licenseManagerProvider.get() as LicenseManager).nativeGetLicenseInfo()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SyncInfoBottomSheetTest.openSheet(main).let { sheet ->
            TestVault.await { sheet.mode == SyncInfoView.Mode.Success }
            sheet.dismissNow()
        }

        CloudAccountBook.delete("gone@example.com")

        val ucpClient = app.ucpClientProvider.get() as UcpClient
        TestVault.await { !ucpClient.isRegistered }
        val sheet = SyncInfoBottomSheetTest.openSheet(main)
        TestVault.await { sheet.mode == SyncInfoView.Mode.NotRegistered }
        assertEquals(main.getString(R.string.s10_scc_sync_not_registered), sheet.syncInfoView.descriptionView.text.toString())
        sheet.dismissNow()
        val settings = NavSettingsFragmentTest.settings(main)
        assertEquals(settings.getString(R.string.settings_cloud_connect), settings.cloudRowTitle())
        assertEquals("router code 4711", vault.secureMemoStore.allSecureMemos.single().content)
        val licenceNow = (app.licenseManagerProvider.get() as LicenseManager).nativeGetLicenseInfo()
        assertEquals(licence.licenseStatus to licence.functionalMode, licenceNow.licenseStatus to licenceNow.functionalMode)
        assertEquals(MykConnectionStatusNative.Connected, otherInstall.getConnectionStatus())
        assertEquals("kept@example.com", otherInstall.getLoginNative())
    }
}
