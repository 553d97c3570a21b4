/*
 * Pairs secret code options with an optional SecretCodeError; toString prints it under the State
 * label.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError

data class SecretCodeState(
    val secretCodeOptions: MykSecretCodeOptions,
    val error: SecretCodeError?,
) {
    override fun toString(): String {
        return "State(secretCodeOptions=$secretCodeOptions, error=$error)"
    }
}
