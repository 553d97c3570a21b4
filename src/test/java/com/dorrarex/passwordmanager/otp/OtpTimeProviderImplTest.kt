package com.dorrarex.passwordmanager.otp

import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.otp.ui.tickers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J34: the main screen shows a time-based 2FA code as RFC 6238 gives it for the app's time, and
 * the shown code changes when its period turns (a 2-second period here).
 */
@RunWith(RobolectricTestRunner::class)
class OtpTimeProviderImplTest {
    @Test
    fun theShownCodeFollowsTheClock() {
        val vault = TestVault.open()
        val store = vault.timeBasedOtpStore
        val code = store.database.nativeAddOneTimePasswordCode("otpauth://totp/Mail?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&period=2")
        // The reference secret of RFC 6238 at counter 1 (59 s in its 30-second steps, 3.9 s in 2-second ones).
        assertEquals("287082", store.getTimeBasedCode(code.guid, 59_000L * 2 / 30).code)
        val otpTime = store.cache as OtpTimeProviderImpl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        fun shown() = tickers(list).singleOrNull()?.text?.replace(" ", "")
        fun current() = store.getTimeBasedCode(code.guid, otpTime.currentTime()).code

        TestVault.await { shown() != null && shown() == current() }
        val first = shown()
        TestVault.await { shown() != first && shown() == current() }
    }
}
