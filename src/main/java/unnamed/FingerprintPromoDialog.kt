package unnamed

import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import com.dorrarex.components.fp.OperationExc
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.MainActivity
import javax.crypto.Cipher

/**
 * The fingerprint promo (FingerprintPromoFragmentDialog): the user touches the sensor and the
 * vault's access tokens are stored encrypted with the fingerprint key (Database.decryptAccessTokens,
 * as the app's fingerprint callback does), so the vault opens with the fingerprint from then on.
 * Cancel, or a key that cannot be made, turns fingerprint unlock off through the settings screen's
 * "FP_DIALOG_REQUEST" result (FINGERPRINT_DISABLED). [onClosed] runs when the dialog is done.
 */
class FingerprintPromoDialog(
    private val activity: MainActivity,
    private val onClosed: () -> Unit,
) : AppCompatDialog(activity), FingerprintCallback {

    private var unlock: FingerprintUnlock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fingerprint_promo)
        setCancelable(false)
        findViewById<Button>(R.id.cancel_button)!!.setOnClickListener { decline() }
        val manager = activity.getSystemService(FingerprintManager::class.java)
        unlock = FingerprintUnlock(
            manager,
            findViewById<ImageView>(R.id.fingerprint_icon)!!,
            findViewById<TextView>(R.id.fingerprint_error)!!,
            this,
            true,
        )
    }

    override fun onStart() {
        super.onStart()
        try {
            if (unlock!!.initCipher()) {
                unlock!!.startAuthentication()
            }
        } catch (e: OperationExc) {
            AppUtils2.reportError(e)
            decline()
        }
    }

    override fun onStop() {
        unlock?.stopAuthentication()
        super.onStop()
    }

    /** The user does not want fingerprint unlock: the settings switch goes off and the dialog closes. */
    private fun decline() {
        activity.supportFragmentManager.setFragmentResult("FP_DIALOG_REQUEST", bundleOf("FINGERPRINT_DISABLED" to true))
        close()
    }

    private fun close() {
        dismiss()
        onClosed()
    }

    override fun enableBottomMargin() {}

    override fun resetBottomMargin() {}

    override fun onKeysReceived(keys: Array<ByteArray>) {}

    override fun onCipherAuthenticated(cipher: Cipher) {
        // Enabled first: the tokens are stored only while fingerprint unlock is on.
        FingerprintUnlock.setFingerprintEnabled(true)
        Database.getInstance().decryptAccessTokens(cipher)
        // The success state stays on screen briefly before the dialog closes.
        findViewById<TextView>(R.id.fingerprint_error)!!.postDelayed({ close() }, 600)
    }
}
