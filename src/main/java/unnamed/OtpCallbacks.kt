package unnamed

import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl

/**
 * The subscriber the main-screen view model puts on the OTP clock's server-time syncs (kind 0):
 * after each sync the refresher regenerates the codes from the corrected time.
 */
class OtpCallbacks(private val refresher: OtpRefreshInteractorImpl, private val kind: Int) :
    io.reactivex.functions.Consumer<Boolean> {

    override fun accept(value: Boolean) {
        when (kind) {
            else -> refresher.startRefreshingInternal()
        }
    }
}
