package com.dorrarex.passwordmanager.otp.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import unnamed.MainScreenCallback1
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The create menu's "Import from Google Authenticator" opens the import screen, which asks for
 * premium on the free licence (its import button stays disabled); the codes of an authenticator
 * app's export link, as its scan hands it on, are imported into the vault and listed by name.
 */
@Config(qualifiers = "h1200dp") // both imported codes below the banner
@RunWith(RobolectricTestRunner::class)
class OtpImportFromGoogleDialogFragmentTest {
    @Test
    fun theExportIsImportedAndTheScreenAsksForPremiumOnTheFreeLicence() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<View>(R.id.fab_extra)?.isShown == true }
        tap(activity.findViewById(R.id.fab_extra))
        tap(shown(activity, "CreateMenuDialogFragment").first { it.text == activity.getString(R.string.key_label_mfaCode) })
        tap(shown(activity, "CreateMenuDialogFragment").first { it.text == activity.getString(R.string.key_label_import_screen_google_authenticator_qr_button) })
        shown(activity, "otp_import_google_dialog")
        val view = (find(activity.supportFragmentManager, "otp_import_google_dialog") as OtpImportFromGoogleDialogFragment).requireView()
        assertFalse(view.findViewById<View>(2131362709).isEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(2131362710).visibility)

        val payload = message { out ->
            out.writeByteArray(1, message { it.writeByteArray(1, "12345678901234567890".toByteArray()); it.writeString(2, "alice@example.com"); it.writeString(3, "Mail"); it.writeEnum(6, 2) })
            out.writeByteArray(1, message { it.writeByteArray(1, "abcdefghijabcdefghij".toByteArray()); it.writeString(2, "bob"); it.writeString(3, "Shop"); it.writeEnum(6, 2) })
        }
        val link = "otpauth-migration://offline?data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(payload), "UTF-8")
        // What the import's scan hands the main screen for the export's QR code.
        MainScreenCallback1(mainScreen(activity.supportFragmentManager)!!, 0).invoke(ScanType.OtpMigration, link)

        // The import adds the codes, then names them one by one.
        TestVault.await { (vault.timeBasedOtpStore.allTimeBasedCodes as List<*>).let { codes -> codes.size == 2 && codes.all { (it as BaseOtpCode).name != null } } }
        val names = listOf("Mail (alice@example.com)", "Shop (bob)")
        assertEquals(names.toSet(), (vault.timeBasedOtpStore.allTimeBasedCodes as List<*>).map { (it as BaseOtpCode).name }.toSet())
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { rows(list).map { it.text.toString() }.containsAll(names) }
    }

    private fun mainScreen(manager: FragmentManager): MainScreenFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? MainScreenFragment ?: mainScreen(it.childFragmentManager) }

    private fun message(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }
}
