package unnamed

import android.content.Intent
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import java.util.Locale

/**
 * Kind 19: the link the main list was opened with (NavListFragment's deep-link intent, an
 * ACTION_VIEW intent MainActivity let through its IntentThrottler). A one-time code link
 * (otpauth://) adds the code and a Google Authenticator export (otpauth-migration://) is
 * imported, as the scanner hands its results to the main screen (MainScreenCallback1 kind 0);
 * other links are left alone.
 */
class DeepLinkCallback(val intent: Intent, val kind: Int) : Function1<MainScreenFragment, Unit> {

    override fun invoke(fragment: MainScreenFragment) {
        val uri = intent.data ?: return
        val type = when (uri.scheme?.lowercase(Locale.US)) {
            "otpauth" -> ScanType.Otp
            "otpauth-migration" -> ScanType.OtpMigration
            else -> return
        }
        MainScreenCallback1(fragment, 0).invoke(type, uri.toString())
    }
}
