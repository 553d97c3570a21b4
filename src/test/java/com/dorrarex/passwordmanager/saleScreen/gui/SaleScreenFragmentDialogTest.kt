package com.dorrarex.passwordmanager.saleScreen.gui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sale screen shows what billing answers (no store on this device: the web store notice); a purchase ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class SaleScreenFragmentDialogTest {
    @Test
    fun withoutAStoreTheBuyButtonAsksForSignInAndNothingIsBought() {
        TestVault.startApp()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SaleScreenFragmentDialog()
        dialog.show(activity.supportFragmentManager, "SalesScreenDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.saleScreenView!!
        assertEquals(State.StateBillingNexway, dialog.mPurchaseInteractor.stateRelay.value)
        assertEquals(View.VISIBLE, view.billingNexwayNotice.visibility)

        view.yearlyProductButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ConnectCloudActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(dialog.mPurchaseInteractor.licenseManager.nativeGetLicenseInfo().isFreeMode)
    }
}
