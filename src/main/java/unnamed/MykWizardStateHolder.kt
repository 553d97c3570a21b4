package unnamed

import android.graphics.Bitmap

/** What the sign-in screens hand each other: the text captcha's picture and the secret code options. */
class MykWizardStateHolder {
    var bitmap: Bitmap? = null
    var secretCodeOptions: MykSecretCodeOptions? = null

    fun reset() {
        bitmap = null
        secretCodeOptions = null
    }
}
