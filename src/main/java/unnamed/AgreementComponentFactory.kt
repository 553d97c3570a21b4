/*
 * Builds the agreement screen component for a given purpose by packing the purpose and a fixed
 * resource id into store arguments and handing them, with the back callback, the link warning
 * dialog factory and the store factory, to DefaultAgreementComponent.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore.Args
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose

internal class DefaultAgreementComponentFactory(
    @JvmField val storeFactory: (Args) -> AgreementStore,
    @JvmField val config: MykWizardConfiguration,
    @JvmField val linkWarningDialogComponentFactory: LinkWarningDialogComponentFactory,
) : AgreementComponentFactory {

    /**
     * Each call makes a new component; the only per-call inputs are context, purpose and onBack.
     */
    override fun createComponent(
        context: ComponentContext,
        purpose: AgreementPurpose,
        onBack: () -> Unit,
    ): DefaultAgreementComponent {
        // resource id fixed by the wizard configuration
        val args = Args(purpose, 2131951633)
        // The store is not built here; storeFactory is passed on so the component can create it
        // from args.
        return DefaultAgreementComponent(
            context,
            args,
            onBack,
            linkWarningDialogComponentFactory,
            storeFactory
        )
    }
}
