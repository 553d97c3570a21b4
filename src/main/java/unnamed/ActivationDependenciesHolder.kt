package unnamed

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent

/** Builds the MyK licences screen (ActivationComponentDependenciesImpl holds what DefaultMykLicensesComponent takes). */
interface ActivationDependenciesHolder

/** What DefaultMykLicensesComponent is built with: its store factory and the factories of its child screens and dialogs. */
class ActivationComponentDependenciesImpl(
    val storeFactory: (MykLicensesComponent.Args) -> MykLicensesStore,
    val activationRenewalComponentFactory: ActivationRenewalComponentFactory,
    val agreementComponentFactory: AgreementComponentFactory,
    val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : ActivationDependenciesHolder
