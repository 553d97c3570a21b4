package unnamed

import java.lang.ref.Reference

/**
 * Presenter of the rate-us dialogs. It holds its screen only weakly: the fragment sets the
 * reference when its view is created and clears it in onDestroyView.
 */
open class RateUsPresenter {
    @JvmField
    var fragmentRef: Reference<RateUsFragmentImpl>? = null

    /** The screen, or null once the fragment has dropped it or been collected. */
    fun getFragment(): RateUsFragmentImpl? = fragmentRef?.get()

    companion object {
        /** "Later": the prompt waits as after an answer (PromoSettings' version and time). */
        @JvmStatic
        fun onRateLater() = PromoSettings.retryRateUs()

        /** Closed with the back key: put off like "later". */
        @JvmStatic
        fun onBackPressed() = PromoSettings.retryRateUs()

        /** A rating dialog closed with its close button: put off like "later". */
        @JvmStatic
        fun onDialogClosed() = PromoSettings.retryRateUs()
    }
}
