package com.dorrarex.passwordmanager.gui.controls

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import unnamed.AppUtils
import java.util.Calendar

/** J13: a bank card typed into its editor gets its card type from the number, its expiry from the date picker, and is saved. */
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
        // The picker opens on this month; one year on.
        view.findViewById<View>(R.id.card_expiry_combo).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<View>(R.id.s14_vres_year_picker)!!.findViewById<View>(R.id.s14_vres_picker_plus).performClick()
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.bankCardStore.allBankCards.isNotEmpty() }
        val card = vault.bankCardStore.allBankCards.single()
        assertEquals("Travel card", card.name)
        assertEquals(CardType.Visa, card.cardType)
        val expiry = Calendar.getInstance().apply { timeInMillis = card.expiryDate }
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, expiry.get(Calendar.YEAR))
    }
}
