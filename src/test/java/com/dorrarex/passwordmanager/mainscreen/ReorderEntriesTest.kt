package com.dorrarex.passwordmanager.mainscreen

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.SortContext
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragmentTest
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A note dragged down the list keeps its new place in the vault; resetting the sort order in
 * the settings drops it. The screen is tall enough for the three rows (a row held at the list's
 * edge scrolls it on every frame). The reset is made where a user makes it, in the settings tab.
 */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class ReorderEntriesTest {
    @Test
    fun aDraggedNoteKeepsItsPlaceUntilTheOrderIsReset() {
        val vault = TestVault.open()
        for (title in listOf("Alpha", "Bravo", "Charlie")) {
            vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = title; setContent("") })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        activity.findViewById<View>(R.id.header_select_type_card).performClick()
        var sheet: DialogFragment? = null
        TestVault.await { (find(activity.supportFragmentManager, "SelectItemTypeSheet") as DialogFragment?).also { sheet = it }?.dialog?.isShowing == true }
        val notes = activity.getString(R.string.menu_notes)
        rows(sheet!!.requireDialog().window!!.decorView).first { it.text.startsWith(notes) }.performClick()
        TestVault.await { shownTitles(list) == listOf("Alpha", "Bravo", "Charlie") }
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), storedOrder(vault))

        // Long press on Alpha picks it up; the finger moves it down past Charlie and lets go.
        val alpha = list.children().first { "Alpha" in texts(it) }
        val x = list.width / 2f
        var y = alpha.top + alpha.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        repeat(11) {
            y += alpha.height / 5f
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))

        TestVault.await { storedOrder(vault) == listOf("Bravo", "Charlie", "Alpha") }
        assertEquals(listOf("Bravo", "Charlie", "Alpha"), shownTitles(list))

        // The settings tab: "reset the sort order", confirmed; back on the items tab the list shows the vault's order.
        val settings = NavSettingsFragmentTest.settings(activity)
        TestVault.await { settings.findItemView(SettingItemType.RESET_SORTING_ORDER) != null }
        settings.findItemView(SettingItemType.RESET_SORTING_ORDER)!!.performClick()
        var dialog: AlertDialog? = null
        TestVault.await { ((settings.childFragmentManager.findFragmentByTag("DialogAskResetSortResult") as DialogFragment?)?.dialog as AlertDialog?).also { dialog = it }?.isShowing == true }
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestVault.await { storedOrder(vault) == listOf("Alpha", "Bravo", "Charlie") }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_passwords
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler)?.let { shownTitles(it) } == listOf("Alpha", "Bravo", "Charlie") }
    }

    /** The notes in the order the vault keeps for the notes view (those it has no place for keep theirs, last). */
    private fun storedOrder(vault: Database): List<String> {
        val memos = arrayOf<Entity>(*vault.nativeGetAllSecureMemos())
        vault.nativeGetViewSortOrder(SortContext.ViewType.SecureMemos.ordinal, memos)
        return memos.map { (it as SecureMemoEntity).name }
    }

    private fun shownTitles(list: RecyclerView): List<String> =
        list.children().sortedBy { it.top }.flatMap { texts(it) }.filter { it in setOf("Alpha", "Bravo", "Charlie") }

    private fun RecyclerView.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
