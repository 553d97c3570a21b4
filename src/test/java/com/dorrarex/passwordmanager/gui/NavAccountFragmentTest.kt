package com.dorrarex.passwordmanager.gui

import android.app.ProgressDialog
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.ShadowLicenseManager
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.view.LicenseInfoView
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.InstanceProvider
import unnamed.MykConnectRepository

/** The account screen shows the free licence, its entry limit, the sale title whole on its one line, the buy button and the payment help link; a pull to refresh stops its spinner, and the server's refusal leaves the free licence shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the title's text measured as drawn, on the default 320 dp wide screen
class NavAccountFragmentTest {
    @Test
    fun theFreeLicenceAndItsLimitAreShownAndARefreshIsRefused() {
        TestVault.open()
        // A device signed in to its account, whose free licence the tab offers to buy.
        val app = DependencyProvider.main() as AppComponent
        val connection = (app.kodein.get() as InstanceProvider).getInstance(MykConnectRepository::class.java) as MykConnectRepositoryImpl
        CloudAccountBook.create("pay@example.com", "Secret-55")
        connection.nativeWrapper.registerAccountWithUisToken(CloudAccountBook.signIn("pay@example.com", "Secret-55"))
        // The main screen's account tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        var fragment: NavAccountFragment? = null
        TestVault.await { accountScreen(activity.supportFragmentManager).also { fragment = it }?.view?.findViewById<TextView>(R.id.license_info_entries_used)?.text?.isNotEmpty() == true }
        val account = fragment!!
        val entriesUsed = account.requireView().findViewById<TextView>(R.id.license_info_entries_used)!!
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())
        // The sale title fits its one line; the buy button has its label; the payment help is a link under its own words.
        val title = account.requireView().findViewById<TextView>(R.id.sale_screen_title)
        assertEquals("Activate a license to use all features.", title.text.toString())
        assertEquals(1, title.lineCount)
        val buy = account.requireView().findViewById<View>(R.id.sale_screen_button)
        assertEquals("Buy a license", buy.findViewById<TextView>(com.dorrarex.uikit2.R.id.uikitv2_button_title).text.toString())
        val help = account.requireView().findViewById<TextView>(R.id.license_info_buy_premium_instructions).text as Spanned
        assertEquals("There is a problem with your payment: Get help", help.toString())
        assertTrue(help.getSpans(0, help.length, URLSpan::class.java).single().url.endsWith("&page=153856"))

        // The account screen's pull to refresh (the main screen asked once itself when it started).
        val licence = Shadow.extract<ShadowLicenseManager>(account.licenseManager)
        TestVault.await { licence.refreshRequests > 0 }
        val requests = licence.refreshRequests
        val swipe = (account.binding!!.contentView as LicenseInfoView).swipeRefresh
        // A pull let go past the threshold: the layout turns its spinner and calls its refresh listener.
        swipe.isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        shadowOf(Looper.getMainLooper()).idle()

        // The spinner stops; the server's refusal came back as a licence result, which closed the check's progress dialog.
        assertFalse(swipe.isRefreshing)
        assertFalse((ShadowDialog.getLatestDialog() as ProgressDialog).isShowing)
        assertEquals(requests + 1, licence.refreshRequests)
        assertTrue(account.licenseManager.nativeGetLicenseInfo().isFreeMode)
        assertEquals("0 of 10 entries used", entriesUsed.text.toString())
    }

    private fun accountScreen(manager: FragmentManager): NavAccountFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? NavAccountFragment ?: accountScreen(it.childFragmentManager) }
}
