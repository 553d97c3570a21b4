/*
 * Sign-up click action holding the email, an optional region and the ad compliance flag; its
 * string form masks the email.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

data class SignUpClickedAction(
    val email: String,
    val region: Region?,
    val isAdCompliance: Boolean,
) : AuthMainAction {

    override fun toString(): String {
        return "SignUpClicked(email=Email (****************), region=$region, isAdCompliance=$isAdCompliance)"
    }
}
