package com.dorrarex.passwordmanager.gui.base.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.view.SyncInfoView
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.InstanceProvider
import unnamed.MykConnectRepository

/** J51: the sync sheet's button syncs the vault with the cloud copy; an entry synced up comes back into a wiped vault. */
@RunWith(RobolectricTestRunner::class)
class SyncInfoBottomSheetTest {

    /** The device signs in to an account (the account connection UcpClient shares) and, as ConnectCloudActivity then does, switches sync on. */
    private fun connect(email: String): SynchManager {
        val app = DependencyProvider.main() as AppComponent
        val connection = (app.kodein.get() as InstanceProvider).getInstance(MykConnectRepository::class.java) as MykConnectRepositoryImpl
        CloudAccountBook.create(email, "Secret-51")
        connection.nativeWrapper.registerAccountWithUisToken(CloudAccountBook.signIn(email, "Secret-51"))
        return (app.synchManagerProvider.get() as SynchManager).apply { enableSynchronization() }
    }

    private fun openSheet(): SyncInfoBottomSheet {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return SyncInfoBottomSheet().also {
            it.show(activity.supportFragmentManager, "SyncDialog")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun syncAndAwait(sheet: SyncInfoBottomSheet): SyncInfoView.Mode {
        sheet.syncInfoView.actionButton.performClick()
        var mode: SyncInfoView.Mode? = null
        TestVault.await { !sheet.synchManager.isActive && sheet.mode.also { mode = it } != SyncInfoView.Mode.Syncing }
        return mode!!
    }

    @Test
    fun anEntrySyncedUpComesBackIntoAWipedVault() {
        val vault = TestVault.open()
        connect("sync@example.com")
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711"); resetGuid() })
        val sheet = openSheet()
        assertNotEquals(SyncInfoView.Mode.Success, sheet.mode)

        assertEquals(SyncInfoView.Mode.Success, syncAndAwait(sheet))
        assertTrue(sheet.synchManager.lastSuccessfulSyncTime > 0)

        vault.resetDatabase()
        assertTrue(vault.unlockWithPassword(TestVault.MASTER_PASSWORD).isNoErrors)
        assertTrue(vault.secureMemoStore.allSecureMemos.isEmpty())
        assertEquals(SyncInfoView.Mode.Success, syncAndAwait(sheet))
        assertEquals("router code 4711", vault.secureMemoStore.allSecureMemos.single().content)
    }
}
