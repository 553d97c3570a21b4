package com.dorrarex.passwordmanager.gui.controls

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.metadata.CardType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.newEntryEditor
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.CardNumberFormatter
import java.util.Calendar

/**
 * A bank card added from the main screen gets its card type from
 * the number and its expiry from the date picker, and shows in the list; a second card with the
 * same number is offered for merge, and merged, one card stays, its row showing
 * its number; deleted from its row's menu and confirmed, it is gone. A saved card opened from its
 * row shows its view: its name row shown, an empty field's row hidden.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardEditControlTest {
    @Test
    fun aCardIsAddedAndASecondOneWithItsNumberMerged() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (name in listOf("Travel card", "Second card")) {
            val view = newEntryEditor(activity, activity.getString(R.string.key_label_card))
            view.findViewById<EditText>(R.id.edit_name).setText(name)
            view.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
            if (name == "Travel card") view.findViewById<EditText>(R.id.card_holder).setText("M. KASK")
            TestVault.await { view.findViewById<EditText>(R.id.card_type_combo).text.toString() == CardType.Visa.toString() }
            if (name == "Travel card") {
                // The picker opens on this month; one year on.
                tap(view.findViewById(R.id.card_expiry_combo))
                val picker = ShadowDialog.getLatestDialog() as AlertDialog
                picker.findViewById<View>(R.id.s14_vres_year_picker)!!.findViewById<View>(R.id.s14_vres_picker_plus).performClick()
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            tap(view.findViewById(R.id.buttonSave))
            if (name == "Travel card") {
                TestVault.await { find(activity.supportFragmentManager, "EDIT_DIALOG") == null }
                TestVault.await { "Travel card" in texts(activity.findViewById(R.id.main_recycler)) }
                val card = vault.bankCardStore.allBankCards.single()
                assertEquals(CardType.Visa, card.cardType)
                val expiry = Calendar.getInstance().apply { timeInMillis = card.expiryDate }
                assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, expiry.get(Calendar.YEAR))
            }
        }
        tapText(activity, activity.getString(R.string.merge_action))
        TestVault.await { find(activity.supportFragmentManager, "EDIT_DIALOG") == null }
        val merged = vault.bankCardStore.allBankCards.single()
        assertEquals("Second card", merged.name)
        assertEquals("M. KASK", merged.cardNumber) // the holder (getCardNumber), taken from the merged card
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { CardNumberFormatter.format("4111111111111111") in texts(list) }

        // Delete: the row's menu, Delete, the question confirmed; the row and the card are gone.
        chooseFromRowMenu(activity, "Second card", activity.getString(R.string.s14_vres_menu_delete))
        tapText(activity, activity.getString(R.string.delete_entry_confirm))
        TestVault.await { vault.bankCardStore.allBankCards.isEmpty() && "Second card" !in texts(list) }
    }

    @Test
    fun aSavedCardOpensInItsView() {
        TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val editor = newEntryEditor(activity, activity.getString(R.string.key_label_card))
        editor.findViewById<EditText>(R.id.edit_name).setText("Travel card")
        editor.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        saveAndAwaitEditorClosed(activity, editor)
        // The row opened; its details' comment title takes the tap that opens the card.
        tapText(activity, "Travel card")
        tap(activity.findViewById<View>(R.id.main_recycler).findViewById(R.id.details_comment_title))
        TestVault.await { find(activity.supportFragmentManager, "VIEW_DIALOG")?.view != null }
        val view = find(activity.supportFragmentManager, "VIEW_DIALOG")!!.requireView()
        val name = view.findViewById<CommonDataEditControl>(R.id.edit_name)
        assertEquals("Travel card" to View.VISIBLE, name.editText to name.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.edit_secondary).visibility) // no comment
    }
}
