package com.dorrarex.passwordmanager.importpassword.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.texts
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
 * J40: a browser's CSV export shared with the app is read, listed and imported under the sites'
 * names; a free vault keeps the first five active, and the main screen it returns to counts every
 * imported row.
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
