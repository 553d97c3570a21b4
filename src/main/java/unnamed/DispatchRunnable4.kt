package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.os.PowerManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.controls.OtpEditControl
import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent
import com.dorrarex.remote.security_service.ReconnectableBaseRemoteService
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

import java.util.Objects
import java.util.Vector

/**
 * Runs one of several targets with a receiver and two arguments, chosen by kind. The three values
 * must have the types that kind's branch casts to, or run throws ClassCastException. A kind
 * not listed does nothing.
 */
class DispatchRunnable4(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Generic casts such as Vector<AlarmEvent> or Map<String, String> are unchecked, so a wrong
     * element type only fails later, when an element is used.
     */
    override fun run() {
        when (kind) {
            0 -> dispatchAlarmEvents(
                receiver as AlarmScheduler,
                argument as Vector<AlarmEvent>?,
                extra as PowerManager.WakeLock?,
            )

            1 -> dispatchEventReached(
                receiver as SwitchingAdapter,
                argument as AppEvent,
                extra as Bundle,
            )

            2 -> dispatchStateOnClickListener(
                receiver as SwitchingAdapter,
                argument as String?,
                extra as String?,
            )

            6 -> applyEntity(
                receiver as Database,
                argument as IEntity,
                extra as CompletionListener?,
            )

            7 -> showDocumentPreview(
                receiver as DocumentViewHolder,
                argument as DocumentListItem,
                extra as Bitmap?,
            )

            9 -> updateProgressDialog(
                receiver as KpmEnterCodeActivity,
                argument as Throwable?,
                extra as Boolean?,
            )

            10 -> onStatesReady(
                receiver as MainScreenFragment,
                argument as UiState?,
                extra as UiState?,
            )

            12 -> showOtpErrors(
                receiver as String?,
                argument as String?,
                extra as OtpEditControl,
            )

            13 -> showPasskeyErrors(
                receiver as String?,
                argument as String?,
                extra as PasskeyEditControl,
            )

            15 -> runRemoteCall(
                receiver as RemoteServiceManager,
                argument as Runnable,
                extra as Runnable?,
            )

            16 -> updateResetProgressDialog(
                receiver as ResetMpFragment,
                argument as Throwable?,
                extra as Boolean?,
            )
            else -> 0.5f
        }
        view.alpha = alpha
        holder.binding.documentImage.setImageBitmap(bitmap)
    }

    private fun updateProgressDialog(
        activity: KpmEnterCodeActivity,
        error: Throwable?,
        inProgress: Boolean?,
    ) {
        // inProgress is unwrapped only when error is null, and then it must not be null. Any error
        // dismisses the dialog.
        if (error == null && inProgress!!) {
            val message = activity.getString(2132019137)
            ProgressDialogFragment.show(activity.supportFragmentManager, message, ProgressDialogDefaults.showDelay)
        } else {
            ProgressDialogFragment.dismissFromActivity(activity)
        }
    }

    private fun onStatesReady(
        fragment: MainScreenFragment,
        oldState: UiState?,
        newState: UiState?,
    ) {
        // A detached fragment renders nothing.
        if (fragment.activity != null) {
            fragment.renderState(oldState, newState, true, true)
            val listHolder = fragment.listHolder
            if (listHolder != null) {
                val recyclerView: RecyclerView? = listHolder.findRecyclerView()
                if (recyclerView != null) {
                    // Runs once, just before the list's next draw, which follows the render above.
                    // The listener then removes itself.
                    OneShotPreDrawListener.add(recyclerView, ViewDispatchRunnable(recyclerView, 12, fragment))
                }
            }
        }
    }

    private fun showOtpErrors(
        firstError: String?,
        secondError: String?,
        control: OtpEditControl,
    ) {
        // When both errors are present, the second focus call runs last, so focus ends on the
        // second input.
        if (firstError != null) {
            (control.binding.firstInputLayout as TextInputLayout).error = firstError
            control.focusInput(control.binding.firstInput as AppCompatEditText)
        }
        if (secondError != null) {
            (control.binding.secondInputLayout as TextInputLayout).error = secondError
            control.focusInput(control.binding.secondInput as NoUnsupportedSymbolsEditText)
        }
    }

    private fun showPasskeyErrors(
        firstError: String?,
        secondError: String?,
        control: PasskeyEditControl,
    ) {
        // When both errors are present, focus ends on the second input.
        if (firstError != null) {
            (control.binding.firstInputLayout as TextInputLayout).error = firstError
            control.focusInput(control.binding.firstInput as AppCompatEditText)
        }
        if (secondError != null) {
            (control.binding.secondInputLayout as TextInputLayout).error = secondError
            control.focusInput(control.binding.secondInput as NoUnsupportedSymbolsEditText)
        }
    }

    private fun runRemoteCall(
        manager: RemoteServiceManager,
        call: Runnable,
        onTimeout: Runnable?,
    ) {
        try {
            Objects.toString(Thread.currentThread())
            val iterator = ListenerRegistry.listeners.iterator()
            if (iterator.hasNext()) {
                // Any registered hook ends the call without running it.
                iterator.next().javaClass
                throw ClassCastException()
            }
            call.run()
        } catch (error: ReconnectableBaseRemoteService.RpcTimeoutException) {
            manager.handler.post(onTimeout)
        } catch (error: Exception) {
        }
    }

    private fun updateResetProgressDialog(
        fragment: Fragment,
        error: Throwable?,
        inProgress: Boolean?,
    ) {
        if (error == null && inProgress!!) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            val activity: FragmentActivity = fragment.requireActivity()
            val message = fragment.getString(2132019137)
            ProgressDialogFragment.show(activity.supportFragmentManager, message, ProgressDialogDefaults.showDelay)
        } else {
            ProgressDialogFragment.dismissFromActivity(fragment.requireActivity())
        }
    }
}
