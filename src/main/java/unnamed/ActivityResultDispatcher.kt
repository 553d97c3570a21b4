package unnamed

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dorrarex.passwordmanager.files.export.presentation.ui.ExportFileFragment
import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment

/**
 * Activity result callbacks, by kind. 3: the save picker of ExportFileFragment (a chosen document
 * goes to the export); 4: the QR scanner result (QrScannerLauncher); 5: the notification permission asked for by the wizard's notification
 * step (the step applies its options only when granted).
 */
class ActivityResultDispatcher<O>(private val target: Any, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            3 -> {
                val activityResult = result as ActivityResult
                val uri = activityResult.data?.data
                if (activityResult.resultCode == Activity.RESULT_OK && uri != null) {
                    (target as ExportFileFragment).viewModel.onPickerResult(uri.toString())
                }
            }
            4 -> {
                // The QR scanner's result (QrScannerLauncher): the text is keyed by the name of
                // the type scanned (ScannerMainFragment.returnScanResult).
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                    val type = ScanType.values().firstOrNull { data.hasExtra(it.name) }
                    val text = type?.let { data.getStringExtra(it.name) }
                    if (type != null && text != null) {
                        @Suppress("UNCHECKED_CAST")
                        (target as ScanCallback).invoke(type, text)
                    }
                }
            }
            5 -> (target as WizardDetailsFragment).step?.onWindowFocusChanged(result as Boolean)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
