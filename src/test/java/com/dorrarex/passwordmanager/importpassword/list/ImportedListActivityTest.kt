package com.dorrarex.passwordmanager.importpassword.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import com.dorrarex.passwordmanager.mainscreen.windows
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A browser's CSV export shared with the app is read, listed and imported under the sites'
 * names; a free vault keeps the first five active, and the main screen it returns to counts every
 * imported row. From the Tools tab, the how-to's button picks the file, and the main screen then
 * reminds the user to delete it.
 */
@Config(qualifiers = "h1200dp") // both rows below the banners
@RunWith(RobolectricTestRunner::class)
class ImportedListActivityTest {
    @Test
    fun importsTheSharedPasswordsAndListsThemAll() {
        val vault = TestVault.open()
        val app = RuntimeEnvironment.getApplication()
        val csv = File(app.cacheDir, "Chrome Passwords.csv")
        csv.writeText("name,url,username,password\n" + (1..6).joinToString("") { "site$it,https://site$it.example/,user$it@mail.example,Pa55-word-$it\n" })
        val send = Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(csv))
        // The main screen hands the file to the reader, which hands the passwords back to it for the list.
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        repeat(3) { screen = next(screen) }

        // What the app prints while it imports (a password check of the vault in change would print its error).
        val printed = TestVault.printedWhile {
            screen.findViewById<View>(R.id.import_button).performClick()
            TestVault.await { vault.webAccountStore.allWebAccounts.count { !it.isActive } == 1 }
        }
        assertFalse(printed, "Exception" in printed)
        val accounts = vault.webAccountStore.allWebAccounts
        assertEquals(5, accounts.count { it.isActive }) // a free vault keeps the first five active
        assertEquals((1..6).map { "https://site$it.example/" }.toSet(), accounts.map { it.url }.toSet())
        assertEquals((1..6).map { "Site$it" }.toSet(), accounts.map { it.name }.toSet())

        // The result screen's OK goes back to the main screen.
        TestVault.await { screen.findViewById<View>(R.id.okButton)?.isShown == true }
        tap(screen.findViewById(R.id.okButton))
        val main = next(screen)
        TestVault.await { texts(main.findViewById(R.id.main_recycler)).containsAll(listOf("Site1", "Site2")) && main.getString(R.string.menu_all) + " (6)" in texts(main.window.decorView) }
    }

    @Test
    @Config(qualifiers = "land") // the how-to places its buttons below its description
    fun theToolsRowsHowToLeadsOnToTheImport() {
        val vault = TestVault.open()
        val csv = File(RuntimeEnvironment.getApplication().cacheDir, "Chrome Passwords.csv")
        csv.writeText("name,url,username,password\nsite1,https://site1.example/,user1@mail.example,Pa55-word-1\n")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_tools
        // Landscape shows the first two tools: the list scrolls on to the import.
        val generator = { rows(main.window.decorView).firstOrNull { it.isShown && it.text.toString() == main.getString(R.string.navigation_tools_password_generator) } }
        TestVault.await { generator() != null }
        generateSequence(generator()!!.parent) { it.parent }.filterIsInstance<RecyclerView>().first().scrollToPosition(2)
        tapText(main, main.getString(R.string.navigation_tools_chrome_import))
        // Its how-to-export button shows the steps, which back leaves.
        tapText(main, main.getString(R.string.chrome_import_how))
        TestVault.await { main.getString(R.string.s14_docs_tutorial_choose_file) in texts(windows(main).last()) }
        (find(main.supportFragmentManager, "import_chrome_tutorial_dialog") as DialogFragment).dialog!!.onBackPressed()
        // The how-to's button opens the file picker; the file picked there goes on to the import, as a shared one does.
        tapText(main, main.getString(R.string.chrome_import_choose_file))
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, IntentCompat.getParcelableExtra(picker.intent, Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        var screen: Activity = main
        repeat(3) { screen = next(screen) }
        tap(screen.findViewById(R.id.import_button))
        TestVault.await { vault.webAccountStore.allWebAccounts.map { it.name } == listOf("Site1") }
        // Back on the main screen, the app reminds the user to delete the picked file.
        TestVault.await { screen.findViewById<View>(R.id.okButton)?.isShown == true }
        tap(screen.findViewById(R.id.okButton))
        val back = next(screen) as FragmentActivity
        TestVault.await { find(back.supportFragmentManager, "chrome_file_delete_reminder_dialog") != null }
    }

    /** The next screen [screen] opens, past the main screen's own tutorials. */
    private fun next(screen: Activity): Activity {
        var intent: Intent? = null
        TestVault.await {
            intent = shadowOf(screen).nextStartedActivity?.takeUnless { it.component!!.className.let { name -> name.endsWith("WizardActivity") || name.endsWith("AutofillServiceSelectionActivity") } }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }
}
