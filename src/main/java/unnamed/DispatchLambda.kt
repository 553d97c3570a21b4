package unnamed

import androidx.core.os.bundleOf
import android.os.Process
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlin.Unit
import java.lang.reflect.Method

/**
 * One Function1 serves several call sites. The kind picks the branch, target and argument are
 * fixed at creation, and p1 comes from the call. Mismatched types throw ClassCastException.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            3 -> {
                val fragmentManager = argument as FragmentManager
                when (p1 as MykNavWizardResult) {
                    MykNavWizardResult.NotSignedInSkipped,
                    MykNavWizardResult.SignedIn,
                    MykNavWizardResult.SignedInWithLicense,
                    MykNavWizardResult.SignedInNoLicenses,
                    MykNavWizardResult.UseFreeFromLicenses -> {
                        // Clearing both the listener and the stored result under this key keeps
                        // the result from being delivered again.
                        fragmentManager.clearFragmentResultListener("KPM_MYK_RESULT")
                        fragmentManager.clearFragmentResult("KPM_MYK_RESULT")
                        (target as FragmentRootController).apply {
                            // The account step is done: the wizard goes on (or completes).
                            handleBackPressed()
                            // Only when the device is registered on the portal is the connect
                            // event logged, the presenter stopped and the installations refresh
                            // run in the background. Otherwise synchronization is switched off.
                            if (ucpClient.isRegistered) {
                                val bundle = bundleOf("value" to "frw")
                                AppAnalytics.logEvent(FirebaseAppEvents.KPC_connect, bundle)
                                onStop()
                                ExecutorSchedulers.ioScheduler.scheduleDirect(installationDispatcher::refresh)
                            } else {
                                synchManager.disableSynchronization()
                            }
                        }
                    }
                    else -> (target as FragmentRootController).handleBackPressed()
                }
                // Both result paths return Unit.
                Unit
            }
            // The reflected AppOps case (AppOpsAccess) was dropped: no file builds it.
            else -> throw NoWhenBranchMatchedException()
        }
}
