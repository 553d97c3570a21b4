package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: a 2FA code typed in by hand (name and secret) is added to the vault. */
@RunWith(RobolectricTestRunner::class)
class OtpEditControlTest {
    @Test
    fun aCodeEnteredByHandIsAddedToTheVault() {
        val vault = TestVault.open()
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val dialog = EditEntryDialogFragment()
        dialog.arguments = bundleOf("extra_data" to EditableDataFactory.OtpData(), "extra_editable" to true)
        dialog.show(host.supportFragmentManager, "EDIT_DIALOG")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()

        view.findViewById<EditText>(R.id.edit_name).setText("Mail")
        view.findViewById<EditText>(R.id.otp_secret).setText("JBSWY3DPEHPK3PXP")
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.timeBasedOtpStore.allTimeBasedCodes.isNotEmpty() }
        val code = vault.timeBasedOtpStore.allTimeBasedCodes.single() as BaseOtpCode
        assertEquals("Mail", code.name)
        assertTrue(code.isTimeBased)
    }
}
