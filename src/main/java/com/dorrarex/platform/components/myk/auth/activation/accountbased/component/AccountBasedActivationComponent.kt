package com.dorrarex.platform.components.myk.auth.activation.accountbased.component

import com.dorrarex.platform.components.myk.auth.models.SignInContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import unnamed.AccountBasedLicenseState

public interface AccountBasedActivationComponent {

    /** What the screen's buttons call; the component itself passes them to its store. */
    public val actionHandler: AccountBasedActivationComponent

    /** The store's states, as the screen observes them. */
    public val uiStates: StateFlow<AccountBasedLicenseState>

    public fun onPositiveButtonClick()

    public fun onNegativeButtonClick()

    public fun onCloseClick()

    public fun onAgreementClick()

    /**
     * Every property type, including SignInContext, must also be serializable for this to compile.
     */
    @Serializable
    public data class Args(
        val signInContext: SignInContext,
        val activationCode: String,
        val emailFromLink: String?,
    )
}
