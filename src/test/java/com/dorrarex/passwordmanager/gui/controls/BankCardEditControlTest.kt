package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.metadata.CardType
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J13: a bank card typed into its editor gets its card type from the number and is saved. */
@RunWith(RobolectricTestRunner::class)
class BankCardEditControlTest {
    @Test
    fun aCardNumberResolvesTheTypeAndTheCardIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As MainActivity.addEntry(BankCard) opens it.
        AppUtils.showEditEntryDialog(activity.supportFragmentManager, null, EditType.Card, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()

        view.findViewById<EditText>(R.id.edit_name).setText("Travel card")
        view.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CardType.Visa.toString(), view.findViewById<EditText>(R.id.card_type_combo).text.toString())
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.bankCardStore.allBankCards.isNotEmpty() }
        val card = vault.bankCardStore.allBankCards.single()
        assertEquals("Travel card", card.name)
        assertEquals(CardType.Visa, card.cardType)
    }
}
