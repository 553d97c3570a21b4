package unnamed

import com.arkivanov.essenty.backhandler.BackCallback
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent

/**
 * The SSO sign-in component's back callback: a back press goes to the store as BackClicked, which
 * asks for exit confirmation or navigates back (MykSsoSignInExecutor). The component enables it
 * only while started and disables it once a result is delivered.
 */
internal class SsoSignInBackCallback(
    private val component: DefaultMykSsoSignInComponent,
) : BackCallback() {
    override fun onBack() {
        component.store.accept(BackClicked)
    }
}
