package unnamed

import android.content.Intent
import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The password check, turned on from the tools, counts the weak password, the two accounts that reuse one and the strong one, and lists the accounts of a category. */
@RunWith(RobolectricTestRunner::class)
class InsecureDataViewModelTest {
    @Test
    fun countsWeakReusedAndStrongPasswords() {
        val vault = TestVault.open()
        addSite(vault, "Forum", "abc")
        addSite(vault, "Shop", "Tr0ub4dor&3-Horse-Battery")
        addSite(vault, "Mail", "Tr0ub4dor&3-Horse-Battery")
        addSite(vault, "Bank", "K9#vQ2!mZ7@pL4\$wX8")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_tools
        TestVault.await { shown(main.window.decorView, "Password check") != null }
        tap(shown(main.window.decorView, "Password check")!!)
        var check: Intent? = null
        TestVault.await {
            check = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == CheckSecurityActivity::class.java.name }
            check != null
        }
        val screen = Robolectric.buildActivity(CheckSecurityActivity::class.java, check).setup().get()

        // The check is off at first: its promo offers to turn it on.
        TestVault.await { shown(screen.window.decorView, "Turn on") != null }
        tap(shown(screen.window.decorView, "Turn on")!!)

        TestVault.await { shown(screen.window.decorView, "Strong passwords") != null }
        val report = rows(screen.window.decorView).filter { it.isShown }.map { it.text.toString() }
        // Each category card: its count, then its name; Strong counts the strong password used once.
        for ((count, name) in listOf("1 password" to "Insecure passwords", "2 passwords" to "Duplicate passwords", "1 password" to "Strong passwords")) {
            assertEquals(count, report[report.indexOf(name) - 1])
        }

        // A category opens the list of its logins.
        tap(shown(screen.window.decorView, "Duplicate passwords")!!)
        TestVault.await { shown(screen.window.decorView, "Mail") != null }
        val logins = rows(screen.window.decorView).filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Shop", "Mail"), logins.filter { it in listOf("Forum", "Shop", "Mail", "Bank") })
    }

    private fun shown(view: View, text: String) = rows(view).firstOrNull { it.isShown && it.text.toString() == text }

    private fun tap(view: View) {
        TestVault.await { ClickDispatcher4.canClick }
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    private fun addSite(vault: Database, name: String, password: String) {
        val account = WebAccountEntity(null)
        account.setName(name)
        account.setUrl("https://${name.lowercase()}.example")
        vault.webAccountStore.addAccount(account)
        vault.webAccountStore.addLogin(account.guid, LoginEntity(null, account.guid, "Login", "user@example.com", password, "", true))
    }
}
