package com.dorrarex.passwordmanager.gui.base.dialog

import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.view.SyncInfoView
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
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

/**
 * After sign-in the main screen's sync mark opens the sync sheet with the result of the sync that sign-in
 * started; its button syncs the vault with the cloud copy
 * (the toolbar shows the sync running); an entry synced up comes back into a wiped vault.
 */
@RunWith(RobolectricTestRunner::class)
class SyncInfoBottomSheetTest {

    private fun syncAndAwait(sheet: SyncInfoBottomSheet): SyncInfoView.Mode {
        sheet.syncInfoView.actionButton.performClick()
        var mode: SyncInfoView.Mode? = null
        TestVault.await { !sheet.synchManager.isActive && sheet.mode.also { mode = it } != SyncInfoView.Mode.Syncing }
        return mode!!
    }

    @Test
    fun anEntrySyncedUpComesBackIntoAWipedVault() {
        val vault = TestVault.open()
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711"); resetGuid() })
        connect("sync@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = openSheet(main)
        // Signed in: the sheet shows the result of the sync that switching sync on started, with its time.
        TestVault.await { sheet.mode == SyncInfoView.Mode.Success }
        assertEquals("Your data is synced.", sheet.syncInfoView.descriptionView.text.toString())
        assertTrue(sheet.syncInfoView.lastSyncView.text.startsWith("Last synced: Today, "))

        assertEquals(SyncInfoView.Mode.Success, syncAndAwait(sheet))
        assertEquals("Your data is synced.", sheet.syncInfoView.descriptionView.text.toString())
        assertTrue(sheet.syncInfoView.lastSyncView.isShown)
        assertTrue(sheet.syncInfoView.lastSyncView.text.startsWith("Last synced: Today, "))

        vault.resetDatabase()
        assertTrue(vault.unlockWithPassword(TestVault.MASTER_PASSWORD).isNoErrors)
        assertTrue(vault.secureMemoStore.allSecureMemos.isEmpty())
        assertEquals(SyncInfoView.Mode.Success, syncAndAwait(sheet))
        assertEquals("router code 4711", vault.secureMemoStore.allSecureMemos.single().content)
    }

    companion object {
        /** The device signs in to an account (the account connection UcpClient shares) and, as ConnectCloudActivity then does, switches sync on. */
        fun connect(email: String): SynchManager {
            val app = DependencyProvider.main() as AppComponent
            val connection = (app.kodein.get() as InstanceProvider).getInstance(MykConnectRepository::class.java) as MykConnectRepositoryImpl
            CloudAccountBook.create(email, "Secret-51")
            connection.nativeWrapper.registerAccountWithUisToken(CloudAccountBook.signIn(email, "Secret-51"))
            return (app.synchManagerProvider.get() as SynchManager).apply { enableSynchronization() }
        }

        /** The sync mark of the main screen's toolbar, tapped: the sheet it opens. */
        fun openSheet(main: MainActivity): SyncInfoBottomSheet {
            var icon: View? = null
            TestVault.await { main.findViewById<View>(R.id.sync_icon).also { icon = it }?.isShown == true }
            icon!!.performClick()
            var sheet: SyncInfoBottomSheet? = null
            TestVault.await { (main.supportFragmentManager.findFragmentByTag("SyncDialog") as SyncInfoBottomSheet?).also { sheet = it }?.mode != null }
            return sheet!!
        }
    }
}
