package com.dorrarex.passwordmanager.platform.myk.utils

import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.settings.BaseDefaultActionHandler
import com.dorrarex.passwordmanager.gui.settings.`BaseDefaultActionHandler$Action`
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

/** J54: the settings' disconnect, in the main screen, signs the device out of the cloud account. */
@RunWith(RobolectricTestRunner::class)
class MykLogoutHelperTest {
    @Test
    fun theDisconnectActionSignsTheDeviceOut() {
        TestVault.open()
        val app = DependencyProvider.main() as AppComponent
        val connection = (app.kodein.get() as InstanceProvider).getInstance(MykConnectRepository::class.java) as MykConnectRepositoryImpl
        CloudAccountBook.create("out@example.com", "Secret-54")
        connection.nativeWrapper.registerAccountWithUisToken(CloudAccountBook.signIn("out@example.com", "Secret-54"))
        val ucpClient = app.ucpClientProvider.get() as UcpClient
        assertTrue(ucpClient.isRegistered)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BaseDefaultActionHandler.performAction(main, `BaseDefaultActionHandler$Action`.ACTION_CLOUD_DISCONNECT)

        TestVault.await { !ucpClient.isRegistered }
        assertEquals(MykConnectionStatusNative.Unregistered, connection.getConnectionStatus())
        assertEquals("", ucpClient.accountIdIfRegistered)
    }
}
