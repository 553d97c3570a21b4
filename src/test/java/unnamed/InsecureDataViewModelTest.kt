package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the password check lists the weak password and the two accounts that reuse one. */
@RunWith(RobolectricTestRunner::class)
class InsecureDataViewModelTest {
    @Test
    fun listsWeakAndReusedPasswords() {
        val vault = TestVault.open()
        addSite(vault, "Forum", "abc")
        addSite(vault, "Shop", "Tr0ub4dor&3-Horse-Battery")
        addSite(vault, "Mail", "Tr0ub4dor&3-Horse-Battery")
        addSite(vault, "Bank", "K9#vQ2!mZ7@pL4\$wX8")
        val model = (DependencyProvider.main() as AppComponent).viewModelFactory.create(InsecureDataViewModel::class.java)

        model.loadInsecureData(true)

        TestVault.await { model.liveData.value != null }
        assertEquals(listOf("Forum"), model.filterByCategory(InsecureCategory.PassWeak).map { it.accountEntity.name })
        assertEquals(setOf("Shop", "Mail"), model.filterByCategory(InsecureCategory.PassDuplicate).map { it.accountEntity.name }.toSet())
    }

    private fun addSite(vault: Database, name: String, password: String) {
        val account = WebAccountEntity(null)
        account.setName(name)
        account.setUrl("https://${name.lowercase()}.example")
        vault.webAccountStore.addAccount(account)
        vault.webAccountStore.addLogin(account.guid, LoginEntity(null, account.guid, "Login", "user@example.com", password, "", true))
    }
}
