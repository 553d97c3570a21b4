package com.dorrarex.passwordmanager.importpassword.list

import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CsvCredentialParser

/** J40: the passwords read from a browser's CSV are imported under their sites' names; a free vault keeps the first five active. */
@RunWith(RobolectricTestRunner::class)
class ImportedListActivityTest {
    @Test
    fun importsTheListedPasswordsWithTheFreeTiersActiveLimit() {
        val vault = TestVault.open()
        val csv = "name,url,username,password\n" + (1..6).joinToString("") { "site$it,https://site$it.example/,user$it@mail.example,Pa55-word-$it\n" }
        CsvCredentialParser.entries = CsvCredentialParser.parse(csv.byteInputStream())
        val screen = Robolectric.buildActivity(ImportedListActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.import_button).performClick()

        TestVault.await { vault.webAccountStore.allWebAccounts.count { !it.isActive } == 1 }
        val accounts = vault.webAccountStore.allWebAccounts
        assertEquals(5, accounts.count { it.isActive })
        assertEquals((1..6).map { "https://site$it.example/" }.toSet(), accounts.map { it.url }.toSet())
        assertEquals((1..6).map { "Site$it" }.toSet(), accounts.map { it.name }.toSet())
    }
}
