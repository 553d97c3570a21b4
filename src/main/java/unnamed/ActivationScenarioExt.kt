package unnamed

import com.dorrarex.platform.components.myk.auth.models.ActivationScenario

/** Whether the wizard's scenario includes choosing a license from the account (the root's Activation screen, shouldSuggestLicensesFromMyk). */
fun ActivationScenario.hasActivation(): Boolean = this == ActivationScenario.ChooseFromMyk
