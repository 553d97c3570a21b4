/*
 * Maps an auth error dialog's button to the action it triggers: invoke picks an ErrorDialogAction
 * from the error type and passes it to onAction. With mode 0, each error type gets its own action.
 * Any other mode closes the dialog for every listed type.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

class AuthErrorActionInvoker(val errorType: AuthErrorDialogType, val onAction: (ErrorDialogAction) -> Unit, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Mode 0: an existing email leads to sign-in, a blacklisted password just closes, and
        // general, connection and certificate errors offer a retry.
        when (mode) {
            0 -> {
                // A type outside the five listed throws NoWhenBranchMatchedException rather than
                // doing nothing.
                when (errorType) {
                    is AuthErrorDialogType.EmailAlreadyExists -> { onAction(ErrorDialogAction.OpenSignIn) }
                    AuthErrorDialogType.PasswordBlackListed -> {
                        onAction(ErrorDialogAction.Close)
                    }
                    is AuthErrorDialogType.GeneralError -> {
                        onAction(ErrorDialogAction.TryAgain)
                    }
                    is AuthErrorDialogType.NoConnection -> { onAction(ErrorDialogAction.TryAgain) }
                    AuthErrorDialogType.BadCertificate -> { onAction(ErrorDialogAction.TryAgain) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (errorType) {
                    is AuthErrorDialogType.EmailAlreadyExists -> {
                        onAction(ErrorDialogAction.Close)
                    }
                    AuthErrorDialogType.PasswordBlackListed -> { onAction(ErrorDialogAction.Close) }
                    is AuthErrorDialogType.NoConnection -> { onAction(ErrorDialogAction.Close) }
                    is AuthErrorDialogType.GeneralError -> { onAction(ErrorDialogAction.Close) }
                    AuthErrorDialogType.BadCertificate -> { onAction(ErrorDialogAction.Close) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Returns Unit to satisfy Function0<Any?>; callers get nothing else from it.
        return Unit
    }

}
