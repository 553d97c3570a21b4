/*
 * Event wrapping a secret code component; toString prints it as SecretCode(component=…).
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent

data class SecretCodeEvent(val component: DefaultSecretCodeComponent) : SecretCodeAction {
    override fun toString(): String = "SecretCode(component=$component)"
}
