/*
 * A ScreenCommand that carries which AgreementPurpose the agreement screen opens for.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

internal data class OpenAgreementScreen(val agreementPurpose: AgreementPurpose) : ScreenCommand
