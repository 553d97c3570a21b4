package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

/**
 * Builds the agreement screen a sign-in, sign-up or activation flow pushes for one agreement
 * purpose; onBack leaves it.
 */
interface AgreementComponentFactory {
    fun createComponent(
        componentContext: ComponentContext,
        agreementPurpose: AgreementPurpose,
        onBack: () -> Unit,
    ): ComposeComponent
}
