/*
 * Requests one runtime permission after a rationale step and reports outcomes on resultSubject.
 * The launcher is registered with the host while the presenter is constructed, with
 * AutoActivationCompanion as its callback. handleRationaleResult then either launches the system
 * request or emits SKIPPED or CANCELLED directly.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentFragment
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.permissions.base.AutoActivationCompanion
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleDecision
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import io.reactivex.processors.PublishProcessor

abstract class PermissionRequestPresenter(
    proxy: HostWrapper,
    rationaleDialog: TaggedHolder,
    val config: PermissionRequestConfig,
    val permissionData: PermissionData,
) : PermissionRationaleHolder(proxy, rationaleDialog) {
    /**
     * Delivers only to current subscribers, so a result emitted before anyone subscribes is lost.
     */
    val resultSubject: PublishProcessor<PermissionResult> = PublishProcessor.create()
    /**
     * Registration runs in the initializer, so the presenter must be built early in the host's
     * lifecycle; the Activity Result API throws IllegalStateException once the host has started.
     */
    val permissionLauncher: ActivityResultLauncher<String> = run {
        val contract = ActivityResultContracts.RequestPermission()
        val callback = AutoActivationCompanion(this)
        // Type 0 means an activity host and any other value a fragment; a host of another class
        // fails the cast with ClassCastException.
        when (proxy.type) {
            0 -> {
                val activity = proxy.host as BaseAppCompatActivity
                activity.registerForActivityResult(contract, callback)
            }

            else -> {
                val fragment = proxy.host as ImportDocumentFragment
                fragment.registerForActivityResult(contract, callback)
            }
        }
    }

    companion object {
        /**
         * Only ACCEPTED reaches the system dialog, and its outcome arrives through the registered
         * callback, not here.
         */
        fun handleRationaleResult(
            presenter: PermissionRequestPresenter,
            rationale: RationaleResult,
        ) = with(presenter) {
            val subject = presenter.resultSubject
            when (rationale.decision) {
                RationaleDecision.ACCEPTED -> permissionLauncher.launch(permissionData.permission)
                RationaleDecision.SKIPPED -> subject.onNext(PermissionResult.SKIPPED)
                RationaleDecision.CANCELLED -> subject.onNext(PermissionResult.CANCELLED)
            }
        }
    }
}
