package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.metadata.CardType
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: a bank card typed in on the main screen gets its card type from the number and is saved. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner::class)
class BankCardEditControlTest {
    @Test
    fun aCardNumberResolvesTheTypeAndTheCardIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addEntry(EntryType.BankCard)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()

        view.findViewById<EditText>(R.id.edit_name).setText("Travel card")
        view.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        assertEquals(CardType.Visa.toString(), view.findViewById<EditText>(R.id.card_type_combo).text.toString())
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.bankCardStore.allBankCards.isNotEmpty() }
        val card = vault.bankCardStore.allBankCards.single()
        assertEquals("Travel card", card.name)
        assertEquals(CardType.Visa, card.cardType)
    }
}
