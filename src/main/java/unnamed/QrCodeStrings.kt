package unnamed

import androidx.annotation.StringRes

/** String resource ids of the QR sign-in screen and its wrong-code dialog (MykStrings.qrCode). */
data class QrCodeStrings(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val deniedExplanation: Int,
    @StringRes val settingsButton: Int,
    @StringRes val wrongCodeTitle: Int,
    @StringRes val wrongCodeMessage: Int,
    @StringRes val negativeButton: Int,
)
