/*
 * Builds the Flowable of PermissionResult for one permission when called, choosing an immediate
 * grant, a direct system request or a rationale dialog. A grant clears the denied-forever flag and
 * returns a one-item Flowable. The other paths return the presenter's resultSubject, which later
 * receives results from AutoActivationCompanion or the rationale handler.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionsRationaleDialogFragment
import com.dorrarex.passwordmanager.gui.permissions.dialogs.RationaleConfig
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import io.reactivex.Flowable
import java.util.concurrent.Callable
import unnamed.DispatchingListener
import unnamed.HostWrapper
import unnamed.PermissionRequestPresenter

class PermissionRequestCallable constructor(
    private val flow: PermissionRequestPresenter
) : Callable<Flowable<PermissionResult>> {
    override fun call(): Flowable<PermissionResult> = with(flow) {
        // For example, an already granted permission returns just GRANTED and removes any stale
        // denied-forever flag, so a later check with the flag absent takes the rationale path.
        if (ContextCompat.checkSelfPermission(host.context, permissionData.permission) == PackageManager.PERMISSION_GRANTED) {
            deniedForeverPrefs.value.edit().also { it.remove(permissionData.permission) }.apply()
            return@with Flowable.just(PermissionResult.GRANTED)
        }
        val isAfterPermanentReject: Boolean = deniedForeverPrefs.value.getBoolean(permissionData.permission, false)
        // The rationale dialog is skipped only when the permission is flagged denied forever and
        // the system offers no rationale; if either condition is false, the dialog is shown.
        if (isAfterPermanentReject && !host.shouldShowRationale(permissionData.permission)) {
            // Denied forever before and no rationale to show: go straight to the system request
            permissionLauncher.launch(permissionData.permission)
        } else {
            val rationaleConfig = RationaleConfig(
                listOf(permissionData),
                config.skipEnabled,
                config.cancelEnabled
            )
            // Rationale answers come back through RationaleResultRequestReference into
            // PermissionRequestPresenter.handleRationaleResult.
            val resultCallback = RationaleResultRequestReference(this)
            // The cast throws ClassCastException unless the bindings target is a HostWrapper.
            val rationaleHost = bindings.target as HostWrapper
            val fragmentManager = rationaleHost.fragmentManager
            // Replace a rationale dialog that may still be on screen
            (fragmentManager.findFragmentByTag("PermissionsRationaleFragment") as? PermissionsRationaleDialogFragment)?.dismiss()
            fragmentManager.setFragmentResultListener(
                "PERMISSIONS_RATIONALE_RESULT",
                rationaleHost,
                DispatchingListener(fragmentManager, resultCallback)
            )
            val rationaleDialog = PermissionsRationaleDialogFragment()
            rationaleDialog.arguments = bundleOf("ARG_CONFIG" to rationaleConfig)
            rationaleDialog.show(fragmentManager, "PermissionsRationaleFragment")
        }
        // Both non-granted paths return this, so subscribers receive whatever result is emitted
        // later.
        resultSubject
    }
}
