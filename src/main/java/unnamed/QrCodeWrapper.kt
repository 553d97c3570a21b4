/*
 * Wraps a DefaultQrCodeComponent as a SecretCodeContract; toString labels it QrCode.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent

public data class QrCodeWrapper(
    val component: DefaultQrCodeComponent,
) : SecretCodeContract {
    override fun toString(): String = "QrCode(component=$component)"
}
