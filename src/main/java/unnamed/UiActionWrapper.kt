/*
 * Packs one of several zero-argument actions into a Function0, picking the action by functionName
 * and handing it the stored enabled flag and target. The first constructor always selects action 0
 * with an AccountBasedActivationExecutor target. The second lets the caller pick the action, and
 * target must then be the type that action casts it to.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor

class UiActionWrapper : Function0<Any?> {
    val functionName: Int
    val target: Any?
    val enabled: Boolean

    constructor(executor: AccountBasedActivationExecutor?, enabled: Boolean) {
        functionName = 0
        target = executor
        this.enabled = enabled
    }

    constructor(enabled: Boolean, target: Any?, functionName: Int) {
        this.functionName = functionName
        this.enabled = enabled
        this.target = target
    }

    override fun invoke(): Any? {
        return when (functionName) {
            0 -> {
                val executor = this.target as AccountBasedActivationExecutor
                // Case 0 looks up the current account-based scenario and passes it to toActionType
                // if there is one, then always sends StringKeys.invoke to the executor and returns
                // Unit.
                val accountBasedLicenseScenario: AccountBasedLicenseScenario? = executor.getCurrentAccountBasedScenario2()
                if (accountBasedLicenseScenario != null) {
                    AccountBasedActivationExecutor.toActionType(accountBasedLicenseScenario)
                }
                executor.send(StringKeys.invoke)
                Unit
            }

            // Cases 1 to 4 return whatever the called helper returns.
            1 -> {
                BasicTextFieldKt.ᴶ(this.enabled, this.target as TextState)
            }

            2 -> {
                ContextMenuUi_androidKt.ᐪ(this.enabled, this.target as Function0<Unit>)
            }

            3 -> {
                CoreTextFieldKt.ᵗ(this.enabled, this.target as LegacyPlatformTextInputServiceAdapter)
            }

            else -> {
                PullRefreshIndicatorKt.難經本義(this.enabled, this.target as PullRefreshState)
            }
        }
    }
}
