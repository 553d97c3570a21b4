package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent

/** The e-mail sign-in screen in DefaultMykSignInComponent's stack: it has no child component, the parent draws it. */
object SignInIdleState

/** The sign-up child of DefaultMykSignInComponent's stack. */
data class SignUpState(val component: MykSignUpComponent)

/** The QR code sign-in child of DefaultMykSignInComponent's stack (the decompiled sign-in files call it QrCodeState, the QR store's state name). */
internal data class QrCodeSignInState(val component: DefaultQrCodeComponent)
