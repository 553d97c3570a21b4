package com.dorrarex.passwordmanager.mainscreen

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A passkey's row opened, its star tapped marks it favourite in the vault and the star shows
 * it; the search tab shows the entries a typed query finds by name and leaves the others out;
 * "Nothing found" only when nothing is.
 */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Test
    fun aStarMarksAFavouriteAndSearchFindsEntriesByName() {
        val vault = TestVault.open()
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711") })
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Bank"; setContent("") })
        vault.nativeAddPasskey(JSONObject()
            .put("rp", JSONObject().put("id", "shop.example.com"))
            .put("user", JSONObject().put("id", "dXNlci0x").put("name", "alice").put("displayName", "Alice"))
            .toString(), "https://shop.example.com/", arrayOfNulls(2))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        tapText(activity, "Alice")
        var star: View? = null
        TestVault.await { activity.findViewById<View>(R.id.main_recycler).findViewById<View>(R.id.entry_details_favorite).also { star = it }?.isShown == true }
        assertDrawn(star!!)
        tap(star!!)
        TestVault.await { vault.passkeyStore.allPasskeys.single().isFavorite && star!!.isSelected }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_search
        TestVault.await { activity.findViewById<View>(R.id.search_field_edit) != null }
        activity.findViewById<EditText>(R.id.search_field_edit).setText("wi")
        val results = activity.findViewById<RecyclerView>(R.id.search_results_list)
        // The result rows are on screen, not only in the list.
        TestVault.await { rows(results).any { it.isShown && it.text.toString() == "Wi-Fi" } }
        assertFalse("Bank" in texts(results))
        val nothingFound = activity.findViewById<View>(R.id.screen_content_empty)
        TestVault.await { !nothingFound.isShown }

        // A query that matches nothing says so.
        activity.findViewById<EditText>(R.id.search_field_edit).setText("zz")
        TestVault.await { nothingFound.isShown }
    }
}
