package unnamed

import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl

/**
 * The tick subscriber the main-screen view model hands to the one-time-password refresher
 * (kind 0): each tick regenerates the codes.
 */
class OtpCallbacks(private val refresher: OtpRefreshInteractorImpl, private val kind: Int) :
    io.reactivex.functions.Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            else -> refresher.startRefreshingInternal()
        }
    }
}
