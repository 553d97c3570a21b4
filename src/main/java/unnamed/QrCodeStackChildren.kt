package unnamed

import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent

/** The QR code screen in DefaultQrCodeComponent's stack: no child component, the parent draws it. */
object QrCodeChild

/** The auto-login child of DefaultQrCodeComponent's stack (opened with a scanned token). */
data class AutoLoginChild(val component: AutoLoginComponent)
