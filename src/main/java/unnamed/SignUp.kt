/*
 * Wraps a sign-up component as a SecretCodeContract value, with data-class equality.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent

internal data class SignUp(
    val component: DefaultMykSignUpComponent,
) : SecretCodeContract
