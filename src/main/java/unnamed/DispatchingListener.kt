/*
 * Routes accept, apply and fragment-result callbacks through one class, where classId picks the
 * branch and decides how the untyped first and second fields are cast. accept sends an
 * accessibility back action for id 17, reports app readiness to a boolean callback for id 21, and
 * sets up the wizard's view model for any other id. apply ignores its input and returns the UCP
 * password check as a Single. onFragmentResult handles ids 4, 5, 13 and 14, and the top-level
 * dispatchRationaleResult unwraps the rationale Parcelable for id 5.
 */
package unnamed

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.mainscreen.FileCategoryResultHandler
import com.dorrarex.passwordmanager.mainscreen.ItemSectionResultHandler
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.starter.AppState
import com.dorrarex.passwordmanager.ucp.UcpClient

import io.reactivex.functions.Function

import java.util.HashSet

// One class serving several callbacks; the behaviour is picked by classId.
class DispatchingListener(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ResultConsumer<Any?>, FragmentResultListener, Function<Any, Any?> {

    /**
     * classId 5 routes fragment results to dispatchRationaleResult.
     */
    constructor(manager: FragmentManager, function: Function1<*, *>) : this(5, manager, function)

    /**
     * Each branch casts first, second and o without checking, so a classId paired with the wrong
     * objects fails with ClassCastException.
     */
    override fun accept(o: Any?) {
        when (classId) {
            17 -> {
                val activity = first as TurnOnAccessibilityActivity
                val callback = second as Callback2
                val elapsed = o as Long
                // An elapsed value of 2 or less only sends the back broadcast. Larger values first
                // register an ActionListener wrapping the callback; for example, elapsed 3 adds
                // the listener and then broadcasts.
                if (elapsed <= 2L) {
                    AccessibilityController.getInstance(activity).sendBroadcastAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK")
                } else {
                    val listener = ActionListener(callback)
                    val bus = AccessibilityController.getInstance(activity)
                    // The listener set under the _RES key is read and then created or extended
                    // while the extras lock is held, so two registrations running at once cannot
                    // overwrite each other's set.
                    synchronized(bus.extras) {
                        val set = bus.extras["AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES"] as MutableSet<ActionListener>?
                        if (set != null) {
                            set.add(listener)
                        } else {
                            val newSet = HashSet<ActionListener>()
                            newSet.add(listener)
                            bus.extras["AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES"] = newSet
                        }
                    }
                    // The broadcast goes out only after registration, so the listener is already
                    // in the set when the action is sent.
                    bus.sendBroadcastAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK")
                }
            }
            21 -> {
                val application: BaseKpmApplication = first as KpmApplication
                val callback = second as BooleanConsumer
                val state = o as AppState?
                if (application.isAppReady()) {
                    callback.accept(true)
                } else if (AppState.Failed == state) {
                    callback.accept(false)
                }
            }
            else -> {
                val activity = first as WizardActivity
                val application: BaseKpmApplication = second as KpmApplication
                // When the app is not ready yet, this call does nothing.
                if (application.isAppReady()) {
                    // The wizard was shown before the app was ready, without its view model.
                    activity.initViewModel()
                }
            }
        }
    }

    /**
     * Every classId takes this branch. The password in second is checked synchronously while apply
     * runs, and the result is wrapped in an already-completed Single.
     */
    override fun apply(o: Any): Any? = when (classId) {
        else -> {
            val ucpClient = first as UcpClient
            val str = second as String
            io.reactivex.Single.just(
                if (ucpClient.checkUcpPassword(str)) {
                    UcpClient.UcpPasswordStatus.CORRECT
                } else {
                    UcpClient.UcpPasswordStatus.INCORRECT
                }
            )
        }
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        // Ids other than 4, 5, 13 and 14 leave the result unhandled.
        when (classId) {
            4 -> {
                val fragmentManager = first as FragmentManager
                val onResult = second as (Boolean) -> Unit
                // Other keys are ignored. The listener is cleared before onResult runs, so the
                // result is delivered only once, and a missing boolean defaults to false.
                if (requestKey == "ARG_DENIED_DIALOG_RESULT") {
                    fragmentManager.clearFragmentResultListener("ARG_DENIED_DIALOG_RESULT")
                    onResult.invoke(
                        result.getBoolean("ARG_DENIED_DIALOG_RESULT", false)
                    )
                }
            }
            5 -> (first as FragmentManager).dispatchRationaleResult(
                second as (RationaleResult) -> Unit,
                requestKey,
                result,
            )
            // The main screen's file category and item section sheets.
            13 -> FileCategoryResultHandler.handleFileCategoryResult(
                first as FragmentManager,
                second as MainScreenActionHandler,
                requestKey,
                result,
            )
            14 -> ItemSectionResultHandler.handleItemSectionResult(
                first as FragmentManager,
                second as MainScreenActionHandler,
                requestKey,
                result,
            )
        }
    }
}

/**
 * This function dispatches the rationale result to the receiver
 *
 * @receiver The fragment manager.
 */
internal fun FragmentManager.dispatchRationaleResult(
    receiver: (RationaleResult) -> Unit,
    key: String,
    result: Bundle,
) {
    // Only the rationale key is handled; any other key is dropped and its listener stays
    // registered.
    when (key) {
        "PERMISSIONS_RATIONALE_RESULT" -> {
            this.clearFragmentResultListener("PERMISSIONS_RATIONALE_RESULT")
            // On API 33 and above the typed getParcelable is used; older versions fall back to the
            // deprecated untyped overload.
            val rationaleResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable(
                    "PERMISSIONS_RATIONALE_RESULT",
                    RationaleResult::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<RationaleResult>(
                    "PERMISSIONS_RATIONALE_RESULT",
                )
            }
            // A missing Parcelable skips the receiver, even though the listener has already been
            // cleared.
            rationaleResult?.let(receiver)
        }
        else -> Unit
    }
}
