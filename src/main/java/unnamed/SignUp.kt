package unnamed

import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponentImpl

data class SignUp(
    val component: MykSignUpComponentImpl,
) : SecretCodeContract
