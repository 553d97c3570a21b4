/*
 * Wraps an activity-result launcher that is registered on the fragment when this object is
 * constructed. The object must therefore be built while the fragment is still early enough for
 * registerForActivityResult to accept it. Results go to ActivityResultDispatcher together with
 * onResult and 4. Callers start scans through startScanForResult, which attaches the scanner
 * component when needed and builds the intent. The contract and unregister calls are forwarded to
 * the wrapped launcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import com.dorrarex.passwordmanager.qrscanner.presentation.QrScannerActivity

/** The scan result: the scanned ScanType and the text read (MainScreenCallback1 kind 0). */
typealias ScanCallback = (Any?, Any?) -> Unit

/**
 * Launcher that starts the QR scanner for a result, registered on a [MainScreenFragment]
 */
class QrScannerLauncher(
    private val dependencies: DependenciesProvider<QrScannerDependencies>,
    caller: MainScreenFragment,
    onResult: ScanCallback,
) : ActivityResultLauncher<Intent>() {

    private val launcher: ActivityResultLauncher<Intent> = caller.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(onResult, 4)
    )

    /*
     Direct launching is not supported, use QrScannerLauncher::startScanForResult()
    */
    override fun launch(input: Intent, options: ActivityOptionsCompat?) {
        // A plain launch would skip the component setup and the extras, so it always throws.
        throw UnsupportedOperationException("Use QrScannerLauncher::startScanForResult")
    }

    internal fun startScanForResult(context: Context, scanType: ScanType) {
        // Initialize the scanner component on first use
        val componentHolder = QrScannerFeature.componentHolder
        // The component is attached only when none exists yet, so dependencies.get() is called at
        // most once for as long as the holder keeps its component.
        if (componentHolder.component == null) {
            componentHolder.attach(dependencies.get())
        }
        val intent = Intent(context, QrScannerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // The scanner activity is asked to hide its settings, and the requested scan type travels
        // in the intent under "scan_type".
        intent.putExtra("extra_show_settings", false)
        intent.putExtra("scan_type", scanType)
        launcher.launch(intent)
    }

    /**
     * Exposing the wrapped launcher's contract keeps this wrapper consistent with what was
     * actually registered.
     */
    override val contract: ActivityResultContract<Intent, *>
        get() = launcher.contract

    override fun unregister() {
        launcher.unregister()
    }
}
