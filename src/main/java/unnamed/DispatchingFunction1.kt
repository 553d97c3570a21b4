/*
 * Single-argument function whose kind selects what to do with the captured receiver and the
 * argument. Kind 3 builds a DI module, 4 finishes DisclaimerActivity with a failure toast, 8
 * forwards a license error to the renderer's negative callback, 16 wraps a Status and an Activity
 * into a Completable, 28 logs a pass-check tap, and any other kind posts the receiver Runnable on
 * the argument View.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast


import com.huawei.hms.support.api.client.Status
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction

import org.kodein.di.DI

// Lambda holder that dispatches on kind to one of several captured actions.
internal class DispatchingFunction1(private val receiver: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts receiver and arg, so wrong types throw ClassCastException; kind 16 returns
     * the Completable, the others return Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        3 -> {
            with(receiver as DiModuleBase) { (arg as DI.Builder).buildModule() }
            Unit
        }
        4 -> {
            (receiver as DisclaimerActivity).apply {
                // A null argument skips the stack trace but still finishes the activity and shows
                // the toast.
                val finalEx = arg as Throwable?
                if (finalEx != null) {
                    finalEx.printStackTrace()
                }

                finish()

                Toast.makeText(this, getString(R.string.faf_fill_failure), Toast.LENGTH_LONG).show()
            }
            Unit
        }
        8 -> {
            ((receiver as LicenseDialogRenderer).negative as (ErrorAddLicenseAction) -> Unit).invoke(arg as ErrorAddLicenseAction)
            Unit
        }
        16 -> {
            // arg must be an Activity. It is wrapped together with the status in a RetryFunction2
            // of kind 2.
            // MaybeSubscriptionSource kind 2 (RxJava's CompletableFromAction): the public operator.
            io.reactivex.Completable.fromAction(
                RetryFunction2(
                    2,
                    receiver as Status,
                    arg as Activity
                )
            )
        }
        28 -> (receiver as LoginAccountCategories).run {
            // The event is logged only for true; false just returns Unit.
            if (arg as Boolean) {
                AnalyticsEvents.logPassCheckEvent(FirebaseAppEvents.passcheck_reasons_tap, this)
            }
            Unit
        }
        else -> (receiver as Runnable).run {
            (arg as View).post(this)
            Unit
        }
    }
}
