package com.dorrarex.passwordmanager.mainscreen

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The main screen lists all entries and folders (with their counts), the section picker narrows the list to one kind, and a row opens. */
@Config(qualifiers = "h1200dp") // the folder, the note and the card below the banners
@RunWith(RobolectricTestRunner::class)
class MainScreenFragmentTest {
    @Test
    fun theCardsSectionShowsOnlyTheCards() {
        val vault = TestVault.open()
        // As the edit controls save them: every text field set, empty when left blank.
        val folder = GroupEntity().apply { name = "Home" }
        vault.nativeAddGroup(folder)
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711"); setGuid(folder.guid) })
        vault.nativeAddBankCard(BankCard().apply {
            name = "Travel card"; setCardNumber("4111111111111111"); setCardHolderName("A. Person"); setValidationCode("")
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        // The banners sit above the entries: the last entry is scrolled to.
        TestVault.await { "Wi-Fi" in texts(list) && "1 entry" in texts(list) } // the folder's row counts the note in it
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestVault.await { "Travel card" in texts(list) }
        list.scrollToPosition(0)

        activity.findViewById<View>(R.id.header_select_type_card).performClick()
        var sheet: DialogFragment? = null
        TestVault.await { (find(activity.supportFragmentManager, "SelectItemTypeSheet") as DialogFragment?).also { sheet = it }?.dialog?.isShowing == true }
        val cards = activity.getString(R.string.menu_bank_cards)
        val sheetView = sheet!!.requireDialog().window!!.decorView
        rows(sheetView).first { it.text.startsWith(cards) }.performClick()

        TestVault.await { "Travel card" in texts(list) && "Wi-Fi" !in texts(list) }

        // A row opened shows its details: the card with its comment, none here.
        tapText(activity, "Travel card")
        TestVault.await { activity.getString(R.string.details_no_comment) in texts(list) }
    }
}

/** The tests' view lookups and taps (shared by the vault jobs' tests). */
internal fun find(manager: FragmentManager, tag: String): Fragment? =
    manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }

internal fun rows(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun texts(view: View): List<String> = rows(view).map { it.text.toString() }

/** The activity's window and the windows of the dialogs its fragments show, the topmost last. */
internal fun windows(activity: FragmentActivity): List<View> = listOf(activity.window.decorView) +
    fragments(activity.supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** Taps the shown text in the topmost window that shows it, as a finger does: its clickable row takes the tap. */
internal fun tapText(activity: FragmentActivity, text: String) {
    val shown = { windows(activity).asReversed().firstNotNullOfOrNull { w -> rows(w).firstOrNull { it.isShown && it.text.toString() == text } } }
    TestVault.await { shown() != null }
    var view: View? = shown()
    while (view != null && !view.isClickable) {
        val list = view.parent as? AdapterView<*>
        if (list != null) { // a list row: the list takes the tap for it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        view = view.parent as? View
    }
    tap(view!!)
}

/** Taps the view once the app takes taps again (its click guard lifts 400 ms after the last tap). */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view as a user sees it: scrolled into its window, shown there with a non-zero size. */
internal fun assertDrawn(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(view.resources.getResourceEntryName(view.id) + " is not drawn on screen",
        view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
}

/** Types [text] into the field drawn on screen. */
internal fun type(field: TextView, text: String) {
    assertDrawn(field)
    field.requestFocus()
    field.text = text
}

/** The editor of a new entry: the add button, then the texts [menuPath] in the create menu. */
internal fun newEntryEditor(activity: FragmentActivity, vararg menuPath: String): View {
    tap(activity.findViewById(R.id.fab_main))
    for (text in menuPath) tapText(activity, text)
    return editor(activity)
}

/** The editor's Save, then the wait until the saved editor has closed. */
internal fun saveAndAwaitEditorClosed(activity: FragmentActivity, editorView: View) {
    tap(editorView.findViewById(R.id.buttonSave))
    TestVault.await { find(activity.supportFragmentManager, "EDIT_DIALOG") == null }
}

/** The menu button of the list row that shows [rowText] (in any case), then [action] in the menu it opens. */
internal fun chooseFromRowMenu(activity: FragmentActivity, rowText: String, action: String) {
    val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
    var menuButton: View? = null
    try {
        TestVault.await {
            menuButton = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> texts(row).any { it.contains(rowText, ignoreCase = true) } }
                ?.let { it.findViewById<View>(R.id.history_visibility_toggle) ?: it.findViewById(R.id.otp_menu) } // a 2FA row's is its own
            menuButton != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("no row menu button for $rowText; the list shows " + texts(list))
    }
    shadowOf(activity).clearNextStartedActivities() // screens an earlier tap started and no one took
    assertDrawn(menuButton!!)
    tap(menuButton!!)
    val menuIntent = TestVault.awaitStartedScreen(activity).intent
    val menu = Robolectric.buildActivity(ContextMenuActivity::class.java, menuIntent).setup().get()
    val actions = menu.findViewById<ListView>(R.id.menuList)
    TestVault.await { actions.adapter != null }
    val row = (0 until actions.adapter.count).first {
        actions.adapter.getView(it, null, actions).findViewById<TextView>(R.id.context_menu_row_title).text.toString() == action
    }
    actions.performItemClick(null, row, row.toLong())
    shadowOf(activity).receiveResult(menuIntent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
}

/** The open entry editor's view (the create menu and the row's edit action open it). */
internal fun editor(activity: FragmentActivity): View {
    TestVault.await { (find(activity.supportFragmentManager, "EDIT_DIALOG") as? DialogFragment)?.view != null }
    return (find(activity.supportFragmentManager, "EDIT_DIALOG") as DialogFragment).requireView()
}
