/*
 * Holds one auto-login screen state: login type, optional email and product, and flags for
 * buttons, disclaimer, agreement and prior registration.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.models.KlProduct

data class AutoLoginState(
    val autoLoginType: AutoLoginTypeArgs,
    val email: String?,
    val showCloseButton: Boolean,
    val showVpnDisclaimer: Boolean,
    val product: KlProduct?,
    val showAgreement: Boolean,
    val alreadyRegistered: Boolean,
) {
    /**
     * Labels its text State, not the class name, and appends alreadyRegistered and the closing
     * bracket last.
     */
    override fun toString(): String {
        val sb = StringBuilder("State(autoLoginType=$autoLoginType, email=$email, showCloseButton=$showCloseButton, showVpnDisclaimer=$showVpnDisclaimer, product=$product, showAgreement=$showAgreement, alreadyRegistered=")
        sb.append(alreadyRegistered)
        sb.append(')')
        return sb.toString()
    }
}
