/*
 * Immutable auth form state: the entered email, an optional title error, progress and dialog
 * flags, the region choice and the captcha services, printed with the email masked.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

internal data class AuthFormState(
    private val email: String,
    val titleError: Int?,
    private val creationProgress: Boolean,
    private val successDialog: Boolean,
    private val gdprAgreementEnabled: Boolean,
    val selectedRegion: Region?,
    val regionLoadingProgress: Boolean,
    val isRegionPreselected: Boolean,
    val currentCaptchaService: CaptchaService?,
    val captchaServices: List<CaptchaService>?
) {

    override fun toString(): String {
        // The email becomes a fixed run of asterisks whatever its length, so a logged state shows
        // neither the address nor its length.
        return "State(email=Email (****************), titleError=$titleError, " +
                "creationProgress=$creationProgress, successDialog=$successDialog, " +
                "gdprAgreementEnabled=$gdprAgreementEnabled, selectedRegion=$selectedRegion, " +
                "regionLoadingProgress=$regionLoadingProgress, isRegionPreselected=$isRegionPreselected, " +
                "currentCaptchaService=$currentCaptchaService, captchaServices=$captchaServices)"
    }
}
