package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dorrarex.passwordmanager.files.export.presentation.ui.ExportFileFragment
import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment

/**
 * Activity result callbacks, by kind. 3: the save picker of ExportFileFragment (a chosen document
 * goes to the export); 5: the notification permission asked for by the wizard's notification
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
            5 -> (target as WizardDetailsFragment).step?.onWindowFocusChanged(result as Boolean)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
