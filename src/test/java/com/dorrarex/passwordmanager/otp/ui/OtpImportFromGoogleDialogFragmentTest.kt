package com.dorrarex.passwordmanager.otp.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.google.protobuf.CodedOutputStream
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.MultiTaskCallable
import unnamed.OtpSuccessResult

/**
 * J33: the import screen asks for premium on the free licence (its import button stays disabled);
 * the codes of an authenticator app's export link, as its scan hands it on, are imported into the vault.
 */
@RunWith(RobolectricTestRunner::class)
class OtpImportFromGoogleDialogFragmentTest {
    @Test
    fun theExportIsImportedAndTheScreenAsksForPremiumOnTheFreeLicence() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = OtpImportFromGoogleDialogFragment()
        dialog.show(activity.supportFragmentManager, "OtpImportFromGoogleDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertFalse(view.findViewById<View>(2131362709).isEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(2131362710).visibility)

        val payload = message { out ->
            out.writeByteArray(1, message { it.writeByteArray(1, "12345678901234567890".toByteArray()); it.writeString(2, "alice@example.com"); it.writeString(3, "Mail"); it.writeEnum(6, 2) })
            out.writeByteArray(1, message { it.writeByteArray(1, "abcdefghijabcdefghij".toByteArray()); it.writeString(2, "bob"); it.writeString(3, "Shop"); it.writeEnum(6, 2) })
        }
        val link = "otpauth-migration://offline?data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(payload), "UTF-8")
        val otpDao = ((DependencyProvider.main() as AppComponent).entityDaoProvider.get() as DataDaoImpl).otpDao
        // The import step OtpViewModel.addOtpFromUri subscribes to with the scanned link.
        val result = Single.defer(MultiTaskCallable(otpDao, 8, link, null) as Callable<SingleSource<Any?>>).blockingGet() as OtpSuccessResult

        assertEquals(2, result.successTotp.size)
        assertEquals(setOf("Mail", "Shop"), (vault.timeBasedOtpStore.allTimeBasedCodes as List<*>).map { (it as BaseOtpCode).issuer }.toSet())
    }

    private fun message(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }
}
