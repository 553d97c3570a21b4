package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore.Args
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

class DefaultAgreementComponentFactory(
    @JvmField val storeFactory: (Any?) -> Any?,
    @JvmField val config: MykWizardConfiguration,
    @JvmField val linkWarningDialogComponentFactory: LinkWarningDialogComponentFactory,
) : AgreementComponentFactory {

    /**
     * Every component shares this factory's store and link-warning factories; only the context,
     * purpose and back handler change per call.
     */
    fun create(
        context: ComponentContext,
        purpose: AgreementPurpose,
        onBack: () -> Unit,
    ): DefaultAgreementComponent {
        // resource id fixed by the wizard configuration
        val args = Args(purpose, 2131951633)
        return DefaultAgreementComponent(
            context,
            args,
            onBack,
            linkWarningDialogComponentFactory,
            storeFactory
        )
    }
}
