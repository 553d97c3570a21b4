package com.dorrarex.passwordmanager.otp

import com.dorrarex.passwordmanager.bl.database.TestVault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DependencyProvider

/** J34: the current code of a time-based 2FA entry is computed for the app's synchronized time (RFC 6238 reference secret). */
@RunWith(RobolectricTestRunner::class)
class OtpTimeProviderImplTest {
    @Test
    fun codesFollowTheSynchronizedTime() {
        val vault = TestVault.open()
        val store = vault.timeBasedOtpStore
        val code = store.database.nativeAddOneTimePasswordCode("otpauth://totp/Test?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        // The codes list asks the store for the code at its time provider's current time (DatabaseEntityCache, TOTP).
        val otpTime = store.cache as OtpTimeProviderImpl
        assertSame((DependencyProvider.main() as AppComponent).otpCodeProvider.get(), otpTime)

        assertTrue(otpTime.isSynchronized())
        assertTrue(Math.abs(otpTime.currentTime() - System.currentTimeMillis()) < 2_000)
        val at59 = store.getTimeBasedCode(code.guid, 59_000L)
        assertEquals("287082", at59.code)
        assertEquals(60_000L, at59.validTill)
        val now = store.getTimeBasedCode(code.guid, otpTime.currentTime())
        assertTrue(now.validTill > System.currentTimeMillis() && now.validTill <= System.currentTimeMillis() + 31_000)
    }
}
