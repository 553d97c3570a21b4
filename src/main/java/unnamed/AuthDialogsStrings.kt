/*
 * Bundles the Android string resource IDs for the titles, messages and buttons of the
 * authentication dialogs, so a caller can supply one complete set of texts.
 */
package unnamed

import androidx.annotation.StringRes

data class AuthDialogsStrings(
    @StringRes val noConnectionTitle: Int,
    @StringRes val noConnectionMessage: Int,

    @StringRes val requestingLicenseTitle: Int,
    @StringRes val requestingLicenseMessage: Int,

    @StringRes val connectingTitle: Int,
    @StringRes val connectingMessage: Int,

    @StringRes val creatingTitle: Int,
    @StringRes val creatingMessage: Int,

    @StringRes val successSignInTitle: Int,
    @StringRes val successCreateTitle: Int,
    @StringRes val successCreateMessage: Int?,

    @StringRes val emailExistsTitle: Int,
    @StringRes val emailExistsMessage: Int,
    @StringRes val emailExistsNegativeButton: Int,
    @StringRes val emailExistsPositiveButton: Int,

    @StringRes val generalSignInTitle: Int,
    @StringRes val generalSignInMessage: Int,
    @StringRes val generalSignInPositiveButton: Int,
    @StringRes val generalSignInNegativeButton: Int,

    @StringRes val generalSignUpTitle: Int,
    @StringRes val generalSignUpMessage: Int,
    @StringRes val generalSignUpPositiveButton: Int,
    @StringRes val generalSignUpNegativeButton: Int,
)
