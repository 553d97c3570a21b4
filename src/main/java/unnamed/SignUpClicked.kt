/*
 * Sign-up intent carrying the chosen region and an ad-compliance flag.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

internal data class SignUpClicked(
    val region: Region,
    val isAdCompliance: Boolean,
) : SignUpIntent
