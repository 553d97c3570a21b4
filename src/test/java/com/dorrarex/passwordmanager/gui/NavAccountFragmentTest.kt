package com.dorrarex.passwordmanager.gui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NavAccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val entriesUsed = fragment.requireView().findViewById<TextView>(R.id.license_info_entries_used)!!
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())

        // The account screen's pull to refresh.
        val swipe = (fragment.binding!!.contentView as LicenseInfoView).swipeRefresh
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, Shadow.extract<ShadowLicenseManager>(fragment.licenseManager).refreshRequests)
        assertTrue(fragment.licenseManager.nativeGetLicenseInfo().isFreeMode)
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())
    }
}
