package unnamed

import android.os.Process
import androidx.fragment.app.FragmentManager
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTagDao_Impl
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlin.Unit
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkTag
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.DisposableEffectScope
import android.view.View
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
            0 -> UpdatableAnimationState.難經本義(target as UpdatableAnimationState, argument as (Long) -> Unit, p1 as Long)
            1 -> WideNavigationRailKt.難經本義(target as String, argument as MutableState<*>, p1 as SemanticsPropertyReceiver)
            2 -> WindowInsetsHolder.Companion.難經本義(target as WindowInsetsHolder, argument as View, p1 as DisposableEffectScope)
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
                        (target as MykWizardController).apply {
                            handleBackPress()
                            // Only when licensing is enabled is the connect event logged, the
                            // presenter stopped and installation submitted to BackgroundTasks.
                            // Otherwise synchManager is released.
                            if (licenseManager.isEnabled()) {
                                AnalyticsTracker
                                val bundle = stringBundle("value", "frw")
                                logFirebaseEvent(FirebaseAppEvents.KPC_connect, bundle)
                                presenter.onStop()
                                BackgroundTasks.submit(installationDispatcher::startInstallation)
                            } else {
                                synchManager.release()
                            }
                        }
                    }
                    else -> (target as MykWizardController).handleOtherResult()
                }
                // Both result paths return Unit.
                Unit
            }
            4 -> WorkNameDao_Impl.`יּ`(target as WorkNameDao_Impl, argument as WorkName, p1 as SQLiteConnection)
            5 -> WorkProgressDao_Impl.ᐟ(target as WorkProgressDao_Impl, argument as WorkProgress, p1 as SQLiteConnection)
            6 -> WorkSpecDao_Impl.ˢ(target as Data, argument as String, p1 as SQLiteConnection)
            7 -> WorkSpecDao_Impl.ᐟ(target as WorkInfo.State, argument as String, p1 as SQLiteConnection)
            8 -> WorkTagDao_Impl.難經本義(target as WorkTagDao_Impl, argument as WorkTag, p1 as SQLiteConnection)
            else -> (argument as AppOpsAccess).let { access ->
                p1 as Int
                // Any kind other than 0 to 8 lands here. The reflected Method is invoked on
                // access.value with p1, this process's uid and the package name, and its result
                // must be an Int.
                val uid = Process.myUid()
                (target as Method).invoke(access.value, p1, uid, access.context.packageName) as Int
            }
        }
}
