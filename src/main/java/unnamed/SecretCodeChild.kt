/*
 * Wraps a secret-code component as a child serving both SecretCodeContract and CaptchaStackChild.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent

internal data class SecretCodeChild(val component: DefaultSecretCodeComponent) : SecretCodeContract, CaptchaStackChild {
    override fun toString(): String = "SecretCode(component=$component)"
}
