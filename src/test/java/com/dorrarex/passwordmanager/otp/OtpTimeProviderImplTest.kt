package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.database.TestVault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DependencyProvider

/** J34: a time-based code is computed for the app's synchronized time (RFC 6238 reference secret). */
@RunWith(RobolectricTestRunner::class)
class OtpTimeProviderImplTest {
    @Test
    fun codesFollowTheSynchronizedTime() {
        val vault = TestVault.open()
        val code = vault.timeBasedOtpStore.database.nativeAddOneTimePasswordCode("otpauth://totp/Test?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        val otpTime = (DependencyProvider.main() as AppComponent).otpCodeProvider.get() as OtpTimeProviderImpl

        assertTrue(otpTime.isSynchronized())
        assertTrue(Math.abs(otpTime.currentTime() - System.currentTimeMillis()) < 2_000)
        val at59 = vault.timeBasedOtpStore.getTimeBasedCode(code.guid, 59_000L)
        assertEquals("287082", at59.code)
        assertEquals(60_000L, at59.validTill)
        val now = vault.timeBasedOtpStore.getTimeBasedCode(code.guid, otpTime.currentTime())
        assertTrue(now.validTill > System.currentTimeMillis() - 1_000)
    }
}
