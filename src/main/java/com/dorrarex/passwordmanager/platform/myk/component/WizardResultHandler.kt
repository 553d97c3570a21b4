/*
 * Routes a wizard result from a Config.Myk child: sign-in and license outcomes go to
 * ChildMykComponentAction on appScope, and every other result finishes the wizard through the
 * root's onFinishWizard.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlinx.coroutines.launch

internal class WizardResultHandler(
    private val rootComponent: KpmMykRootComponentImpl,
    private val config: Config.Myk
) : Function1<MykNavWizardResult, Unit> {

    override fun invoke(result: MykNavWizardResult) {
        val resultsRequiringParent = arrayOf(
            MykNavWizardResult.SignedIn,
            MykNavWizardResult.SignedInWithLicense,
            MykNavWizardResult.SignedInNoLicenses,
            MykNavWizardResult.UseFreeFromLicenses,
            MykNavWizardResult.SignedInWithAlreadyActivatedLicense,
            MykNavWizardResult.SignedInSkippedLicenseActivation
        )

        // For example, SignedIn launches the action with this config, while any result outside the
        // six listed takes the else branch.
        if (result in resultsRequiringParent) {
            rootComponent.appScope.launch(
                block = ChildMykComponentAction(
                    config = config,
                    self = rootComponent,
                    result = result
                )
            )
        } else {
            // The identity transformer leaves the stack unchanged; onFinishWizard is called in
            // onComplete, once the navigation request is processed.
            rootComponent.navigation.navigate(
                transformer = { stack -> stack },
                onComplete = { _, _ -> rootComponent.onFinishWizard(result) }
            )
        }
    }
}
