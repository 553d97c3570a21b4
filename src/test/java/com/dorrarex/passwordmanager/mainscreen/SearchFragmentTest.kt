package com.dorrarex.passwordmanager.mainscreen

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J17: the search tab finds entries by name and leaves the others out; "Nothing found" only when nothing is. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Test
    fun searchFindsEntriesByName() {
        val vault = TestVault.open()
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; setContent("router code 4711") })
        vault.nativeAddSecureMemo(SecureMemoEntity().apply { name = "Bank"; setContent("") })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_search
        TestVault.await { activity.findViewById<View>(R.id.search_field_edit) != null }
        activity.findViewById<EditText>(R.id.search_field_edit).setText("wi")
        val results = activity.findViewById<RecyclerView>(R.id.search_results_list)
        TestVault.await { "Wi-Fi" in texts(results) }
        assertFalse("Bank" in texts(results))
        val nothingFound = activity.findViewById<View>(R.id.screen_content_empty)
        TestVault.await { !nothingFound.isShown }

        // A query that matches nothing says so.
        activity.findViewById<EditText>(R.id.search_field_edit).setText("zz")
        TestVault.await { nothingFound.isShown }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
