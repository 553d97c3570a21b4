/*
 * Mutable account state for the wizard: secret code options, favicon and action type, kept beside
 * a private state flow.
 */
package unnamed

import android.graphics.Bitmap
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor

class AccountAutofillState(
    val mykConnectionInteractor: MykConnectionInteractor
) : MykAccountState {

    private val stateFlow = Utils.createStateFlow(null)

    var secretCodeOptions : MykSecretCodeOptions? = null

    var favicon : Bitmap? = null

    var accountActionType : MykWizardAnalyticsInteractor.AccountBasedActionType? = null

    /**
     * Clears favicon and options, resets the interactor and pushes null into the flow;
     * accountActionType is kept as it is.
     */
    fun reset() {
        favicon = null
        secretCodeOptions = null
        mykConnectionInteractor.reset()
        stateFlow.ᗮ(null)
    }
}
