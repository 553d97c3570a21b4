package unnamed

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33: the codes of an authenticator app's export link are imported into the vault (the 2FA list's import). */
@RunWith(RobolectricTestRunner::class)
class OtpCodeRepository2Test {
    @Test
    fun importsEveryCodeOfAnAuthenticatorExport() {
        val vault = TestVault.open()
        val payload = message { out ->
            out.writeByteArray(1, message { it.writeByteArray(1, "12345678901234567890".toByteArray()); it.writeString(2, "alice@example.com"); it.writeString(3, "Mail"); it.writeEnum(6, 2) })
            out.writeByteArray(1, message { it.writeByteArray(1, "abcdefghijabcdefghij".toByteArray()); it.writeString(2, "bob"); it.writeString(3, "Shop"); it.writeEnum(6, 2) })
        }
        val link = "otpauth-migration://offline?data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(payload), "UTF-8")
        val otpDao = ((DependencyProvider.main() as AppComponent).entityDaoProvider.get() as DataDaoImpl).otpDao

        // The import step OtpViewModel.addOtpFromUri subscribes to.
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
