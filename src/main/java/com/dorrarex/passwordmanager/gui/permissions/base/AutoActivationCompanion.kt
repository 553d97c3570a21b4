/*
 * Handles the boolean result of a single-permission request for a PermissionRequestPresenter by
 * updating its preferences and emitting a PermissionResult on its resultSubject. When a denial
 * comes with no rationale to show, it is recorded as denied forever and may open
 * PermissionDeniedDialogFragment, whose answer comes back through DeniedResultReference. Equality
 * and hashing use a function reference to the presenter's onPermissionResult, so two callbacks
 * built for the same presenter compare equal.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionDeniedDialogFragment
import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionsDeniedConfig
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DispatchingListener
import unnamed.PermissionRequestConfig
import unnamed.PermissionRequestPresenter

class AutoActivationCompanion constructor(
    private val flow: PermissionRequestPresenter
) : ActivityResultCallback<Boolean>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, flow, PermissionRequestPresenter::class.java, "onPermissionResult", "onPermissionResult(Z)V", 0)

    /**
     * Only another ActivityResultCallback that is also a FunctionAdapter can be equal; any other
     * object gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ActivityResultCallback<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onActivityResult(grantResult: Boolean) = with(flow) {
        val receiver = this@with
        val resultSubject = this.resultSubject
        val config: PermissionRequestConfig = this.config
        val permissionData: PermissionData = this.permissionData
        // A missing flag reads as false, and the write below runs only in that case, so later
        // results leave the stored true alone.
        val isFirstAsk = askedFirstPrefs.value.getBoolean(permissionData.permission, false)

        if (!isFirstAsk) askedFirstPrefs.value.edit()
            .putBoolean(permissionData.permission, true)
            .apply()

        if (grantResult) {
            resultSubject.onNext(PermissionResult.GRANTED)
        } else {
            // A denial while the system still offers a rationale is a plain DENIED; otherwise it
            // is treated as a permanent refusal.
            val hasShowRationale: Boolean = host.shouldShowRationale(permissionData.permission)
            if (hasShowRationale) {
                resultSubject.onNext(PermissionResult.DENIED)
            } else {
                deniedForeverPrefs.value.edit().putBoolean(permissionData.permission, true).apply()

                if (config.deniedDialogEnabled) {
                    val deniedDialogConfig =
                        PermissionsDeniedConfig(
                            listOf(this.permissionData),
                            config.skipEnabled
                        )
                    val deniedCallback = DeniedResultReference(receiver)
                    val fragmentManager = host.fragmentManager
                    // Replace a denied dialog that may still be on screen
                    (fragmentManager.findFragmentByTag("PermissionDeniedCompletelyFragment") as? PermissionDeniedDialogFragment)
                        ?.dismissAllowingStateLoss()
                    // The listener is registered before the dialog is shown and is tied to the
                    // host's lifecycle, so the dialog's result reaches DeniedResultReference.
                    fragmentManager.setFragmentResultListener(
                        "ARG_DENIED_DIALOG_RESULT",
                        host,
                        DispatchingListener(4, fragmentManager, deniedCallback)
                    )
                    val deniedDialog = PermissionDeniedDialogFragment()
                    deniedDialog.arguments = bundleOf("ARG_CONFIG" to deniedDialogConfig)
                    deniedDialog.show(fragmentManager, "PermissionDeniedCompletelyFragment")
                }
                // DENIED_FOREVER is emitted at once even when the dialog opens; the dialog's
                // answer later emits SKIPPED or DENIED_FOREVER again.
                receiver.resultSubject.onNext(PermissionResult.DENIED_FOREVER)
            }
        }
    }
}
