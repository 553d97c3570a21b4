package com.dorrarex.passwordmanager.gui

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.ShadowLicenseManager
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.view.LicenseInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** J55: the account screen shows the free licence and its entry limit; a refresh is refused and changes nothing. */
@RunWith(RobolectricTestRunner::class)
class NavAccountFragmentTest {
    @Test
    fun theFreeLicenceAndItsLimitAreShownAndARefreshIsRefused() {
        TestVault.open()
        // The main screen's account tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        var fragment: NavAccountFragment? = null
        TestVault.await { accountScreen(activity.supportFragmentManager).also { fragment = it }?.view?.findViewById<TextView>(R.id.license_info_entries_used)?.text?.isNotEmpty() == true }
        val account = fragment!!
        val entriesUsed = account.requireView().findViewById<TextView>(R.id.license_info_entries_used)!!
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())

        // The account screen's pull to refresh (the main screen asked once itself when it started).
        val licence = Shadow.extract<ShadowLicenseManager>(account.licenseManager)
        TestVault.await { licence.refreshRequests > 0 }
        val requests = licence.refreshRequests
        val swipe = (account.binding!!.contentView as LicenseInfoView).swipeRefresh
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(requests + 1, licence.refreshRequests)
        assertTrue(account.licenseManager.nativeGetLicenseInfo().isFreeMode)
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())
    }

    private fun accountScreen(manager: FragmentManager): NavAccountFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? NavAccountFragment ?: accountScreen(it.childFragmentManager) }
}
