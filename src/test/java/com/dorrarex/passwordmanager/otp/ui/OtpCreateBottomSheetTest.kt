package com.dorrarex.passwordmanager.otp.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.CreateMenuResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J31: "enter a key by hand" in the 2FA create sheet, then the code's name and secret typed into its editor and saved. */
@RunWith(RobolectricTestRunner::class)
class OtpCreateBottomSheetTest {
    @Test
    fun aCodeEnteredByHandIsAddedToTheVault() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        var chosen: Any? = null
        fragments.setFragmentResultListener("CREATE_MENU_REQUEST_KEY", activity) { _, bundle -> chosen = bundle.getSerializable("CREATE_MENU_RESULT") }
        val sheet = OtpCreateBottomSheet()
        sheet.show(fragments, "OtpCreateBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.onItemClicked(sheet.getMenuItems().single { it.icon == R.drawable.ic_create_key })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CreateMenuResult.OTP_MANUAL_CREATE, chosen)

        // As the main screen opens the editor for that result (MainActivity.addEntry(Authenticator)).
        AppUtils.showEditEntryDialog(fragments, null, EditType.Authenticator, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.edit_name).setText("Mail")
        view.findViewById<EditText>(R.id.otp_secret).setText("JBSWY3DPEHPK3PXP")
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.timeBasedOtpStore.allTimeBasedCodes.isNotEmpty() }
        val code = vault.timeBasedOtpStore.allTimeBasedCodes.single() as BaseOtpCode
        assertEquals("Mail", code.name)
        assertTrue(code.isTimeBased)
    }
}
