package unnamed

import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent

/** The e-mail sign-in screen in DefaultMykSignInComponent's stack: it has no child component, the parent draws it. */
object SignInIdleState

/** The sign-up child of DefaultMykSignInComponent's stack. */
data class SignUpState(val component: MykSignUpComponent)
