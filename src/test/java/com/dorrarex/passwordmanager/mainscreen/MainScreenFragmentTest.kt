package com.dorrarex.passwordmanager.mainscreen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J10: the main screen lists all entries, and the section picker narrows the list to one kind. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner::class)
class MainScreenFragmentTest {
    @Test
    fun theCardsSectionShowsOnlyTheCards() {
        val vault = TestVault.open()
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi" })
        vault.nativeAddBankCard(BankCard().apply { name = "Travel card"; setCardNumber("4111111111111111") })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { "Wi-Fi" in texts(list) && "Travel card" in texts(list) }

        activity.findViewById<View>(R.id.header_select_type_card).performClick()
        TestVault.await { find(activity.supportFragmentManager, "SelectItemTypeSheet") != null }
        // The sheet's row for bank cards.
        val sheet = find(activity.supportFragmentManager, "SelectItemTypeSheet")!!
        sheet.parentFragmentManager.setFragmentResult("SelectItemTypeSheet", bundleOf("SelectItemTypeSheet" to ItemSection.BankCards))

        TestVault.await { "Travel card" in texts(list) && "Wi-Fi" !in texts(list) }
    }

    private fun find(manager: FragmentManager, tag: String): Fragment? =
        manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
