package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.os.PowerManager
import android.util.Log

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
import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem
import com.dorrarex.passwordmanager.shared.scheduler.AlarmEvent
import com.dorrarex.remote.security_service.ReconnectableBaseRemoteService
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

import java.util.Objects
import java.util.Vector

/**
 * Runs one of several targets with a receiver and two arguments, chosen by kind. The three values
 * must have the types that kind's branch casts to, or run throws ClassCastException. A kind
 * not listed does nothing. Kind 7 (a document row's preview over a DocumentViewHolder.binding.documentImage
 * that exists nowhere, and which no file builds) is dropped, as are kinds 1 and 2 (analytics event
 * and state dispatch over SwitchingAdapter.holder/dispatchEvent) and 10 (the main screen's state
 * render: renderState/listHolder/ViewDispatchRunnable): no file builds them and the members they
 * call exist nowhere.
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

            6 -> applyEntity(
                receiver as Database,
                argument as IEntity,
                extra as CompletionListener?,
            )

            9 -> updateProgressDialog(
                receiver as KpmEnterCodeActivity,
                argument as Throwable?,
                extra as Boolean?,
            )

            // Kind 12 (the one-time code editor's errors) is built by no class: OtpEditControl
            // posts its validation errors itself (showValidationResult); left out.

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
        }
    }

    private fun dispatchAlarmEvents(
        scheduler: AlarmScheduler,
        events: Vector<AlarmEvent>?,
        wakeLock: PowerManager.WakeLock?,
    ) {
        try {
            val alarmEvents = synchronized(scheduler) {
                // When storage is missing, it is restored and events are loaded from it, and the
                // passed events are ignored. The passed vector is used only when storage already
                // exists.
                if (scheduler.eventsStorage == null) {
                    scheduler.loadEvents()
                    if (scheduler.eventsStorage == null) {
                        return
                    }

                    val loadedEvents = scheduler.collectDueEvents() as Vector<AlarmEvent?>?
                    // The alarm is rescheduled from the stored next event ids before the empty
                    // check, so rescheduling happens even when no events were loaded.
                    scheduler.updateAlarm(scheduler.eventsStorage!!.nextEventsIds)
                    if (loadedEvents == null || loadedEvents.size == 0) {
                        return
                    }

                    loadedEvents
                } else {
                    events ?: return
                    if (events.size == 0) {
                        return
                    }

                    events
                }
            }

            // Events start outside the scheduler lock, so onStartEvent callbacks never hold its
            // monitor. The size is read once, and null entries are skipped.
            for (index in 0 until alarmEvents.size) {
                alarmEvents[index]?.onStartEvent()
            }
        } catch (error: Exception) {
            AppUtils2.deviceModel
            Log.e("DispatchRunnable4", "Alarm events dispatch failed", error)
        } finally {
            // Runs on every path, including the early returns inside the synchronized block and
            // any caught exception, so the wake lock is always handed back.
            MiscUtils.releaseWakeLock(wakeLock)
        }
    }

    private fun applyEntity(
        database: Database,
        entity: IEntity,
        listener: CompletionListener?,
    ) {
        // The listener gets false when the database is closed, and the applyRecord result
        // otherwise. A null listener gets nothing.
        var success = false
        if (database.isUnlocked) {
            success = database.updateEntity(entity)
        }
        listener?.onCompleted(success)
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
            ProgressDialogFragment.show(activity, "", message)
        } else {
            ProgressDialogFragment.dismissFromActivity(activity)
        }
    }

    private fun showPasskeyErrors(
        firstError: String?,
        secondError: String?,
        control: PasskeyEditControl,
    ) {
        // When both errors are present, focus ends on the second input.
        // PasskeyEditControl's ScreenBinding (kind 6): the name field is fourth in the layout
        // sixth, the comment field fifth in the layout third.
        if (firstError != null) {
            (control.binding.sixth as TextInputLayout).error = firstError
            (control.binding.fourth as AppCompatEditText).requestFocus()
        }
        if (secondError != null) {
            (control.binding.third as TextInputLayout).error = secondError
            (control.binding.fifth as NoUnsupportedSymbolsEditText).requestFocus()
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
                iterator.next()!!.javaClass
                throw ClassCastException()
            }
            call.run()
        } catch (error: ReconnectableBaseRemoteService.RpcTimeoutException) {
            manager.mainHandler.post(onTimeout)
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
            ProgressDialogFragment.show(activity, "", message)
        } else {
            ProgressDialogFragment.dismissFromActivity(fragment.requireActivity())
        }
    }
}
