package unnamed

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent

/**
 * The secret code component's callbacks holder, built with the component during its property
 * initialization (DefaultSecretCodeComponent.callbacks); nothing reads more than the component.
 */
class SecretCodeCallbacks(val component: DefaultSecretCodeComponent)
