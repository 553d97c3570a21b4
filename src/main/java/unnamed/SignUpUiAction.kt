package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor

internal class SignUpUiAction(private val executor: MykSsoSignUpExecutor, private val kind: Int) : () -> Unit {

    /**
     * Kinds 0 and 1 show the auth dialog, the first with CheckingLicense and the second with no
     * type.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val action = ShowAuthDialog(MykAuthDialogType.CheckingLicense)
                executor.send(action)
            }
            1 -> {
                val action = ShowAuthDialog(null)
                executor.send(action)
            }
            // Kind 2 (reset account type) and the other kinds (sign-up completed) dispatch messages
            // whose types exist nowhere; nothing builds them, so they are dropped.
        }
    }
}
