/*
 * Runs one UI or data step picked by actionId, casting first and second to the objects that step
 * needs; the two arguments are fixed at construction, and any state lives only in the objects they
 * point to. The steps shorten a note preview, show field errors and toasts, and save a batch of
 * entities in one database transaction. Others post a notification, wire remote service listeners,
 * apply search state with a pending scroll, and handle secret-code sign-in. The batch-save step
 * hands its outcome back through LoginStateRunnable on the UI thread.
 */
package unnamed

import android.app.Notification
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult
import com.dorrarex.passwordmanager.gui.PopulateActivity
import com.dorrarex.passwordmanager.gui.controls.OtpEditControl
import com.dorrarex.passwordmanager.gui.controls.SimpleAccountEditControl
import com.dorrarex.passwordmanager.gui.view.CopyMonitorTextView
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.gui.wizard.steps.login.presenters.SecretCodePresenter
import com.dorrarex.uikit2.components.login.SecretCodeView


/**
 * Runs the action chosen by actionId. first and second are cast to the types each branch expects,
 * and a wrong type throws ClassCastException. Unknown ids do nothing.
 */
public class ActionRunnable2(val actionId: Int, val first: Any?, val second: Any?) : Runnable {
    override public fun run() {
        when (actionId) {
            0 -> {
                val notePreviewTextView = first as CopyMonitorTextView
                val previewControl = second as NotePreViewControl

                // The preview is shortened only when the laid-out text reaches maxLines - 1 lines:
                // with maxLines 5 and a layout of 4 or more lines, the text is cut at the visible
                // end of line index 3 and an ellipsis is appended. A null layout, meaning the text
                // is not laid out yet, leaves the text untouched.
                val initialMaxLines = notePreviewTextView.maxLines
                val layout = notePreviewTextView.layout
                if (layout != null && layout.lineCount >= initialMaxLines - 1) {
                    val endOfLastLine = layout.getLineVisibleEnd(initialMaxLines - 2)
                    // A zero end would leave only the ellipsis, so the cut is skipped then.
                    if (endOfLastLine > 0) {
                        val subText = notePreviewTextView.text.toString().substring(0, endOfLastLine)
                        notePreviewTextView.text = "$subText…"
                    }
                }

                // The open button hands the shown note to the control's listener.
                ViewAccessibility.setClickListenerWrapped(previewControl.binding.button) {
                    // The memo is read when the button is clicked, not when the listener is set; a
                    // null memo or a null listener makes the click do nothing.
                    val memo = previewControl.memo
                    if (memo != null) {
                        previewControl.listener?.invoke(memo)
                    }
                }
            }
            3 -> {
                val view = first as OtpEditControl
                val text = second as String
                (view.binding.primaryView as TextInputLayout).setError(text)
            }
            4 -> {
                val activity = first as PopulateActivity
                val entities = second as java.util.ArrayList<*>

                // Every GuidHolder in the batch takes the GUID of the activity's group before any
                // entity is saved.
                for (entity in entities) {
                    if (entity is GuidHolder) {
                        entity.setGuid(activity.group.getGuid())
                    }
                }

                val db = Database.getInstance()
                var allUpdated = false
                if (db.beginTransaction()) {
                    var result = true
                    for (entity in entities) {
                        // The `and` call evaluates both sides, so every entity is still updated
                        // after one fails, and result ends true only if all updates returned true.
                        // A non-IEntity element throws ClassCastException here.
                        result = result and db.updateEntity(entity as IEntity)
                    }
                    // allUpdated is true only when the transaction began, every update succeeded
                    // and endTransaction returned true; if beginTransaction fails, nothing is
                    // updated and it stays false.
                    allUpdated = db.endTransaction(result) && result
                }
                // runOnUiThread runs the result handler at once if already on the UI thread and
                // posts it otherwise.
                activity.runOnUiThread(LoginStateRunnable(activity, allUpdated, 4))
            }
            5 -> {
                val activity = first as PopulateActivity
                val adapter = second as SelectableEntityAdapter
                activity.listView.setAdapter(adapter, null)
            }
            6 -> {
                val baseNotifier = first as BaseNotifier
                val notification = second as Notification
                val builderWrapper = (baseNotifier.notificationManager as NotificationChannelHelper)
                // The notification id is fixed at 100, so each notification posted by this step
                // replaces one still shown under that id.
                builderWrapper.notificationManager.notify(100, notification)
            }
            9 -> {
                val serviceManager = first as RemoteServiceManager
                val binder = second as RemoteServiceConnection
                binder.connect(serviceManager.binder)
            }
            10 -> {
                val serviceManager = first as RemoteServiceManager
                val rpcProxy = (second as ListenerObserver)
                for (listener in serviceManager.listeners)
                    rpcProxy.observe(listener)
            }
            14 -> {
                val fragment = first as SearchFragment
                val state = second as SearchState
                fragment.applyState(state, true)

                val navigatorProvider = fragment.binding
                // With no binding or no recycler view, the state is still applied but no scroll is
                // scheduled.
                if (navigatorProvider != null) {
                    val windowRecomposer = navigatorProvider.recyclerView
                    if (windowRecomposer != null)
                        // The listener runs once before the next draw and then removes itself: it
                        // applies the scroll the state handler marked pending before submitList.
                        androidx.core.view.OneShotPreDrawListener.add(windowRecomposer,
                            Runnable { fragment.progressState?.applyScroll() })
                }
            }
            15 -> {
                val presenter = first as SecretCodePresenter
                val code = second as String
                val controller = presenter.signInController

                // The signing-in flag is raised before the send; with a null two-factor client it
                // is still raised and no code goes out.
                controller.isSigningIn = true
                val sender = controller.twoFactorClient
                sender?.sendSecretCode(code)
            }
            16 -> {
                val presenter = first as SecretCodePresenter
                val result = second as UcpRegistrationResult
                val callback = presenter.viewState
                // Progress is hidden before the result is examined, so it also goes away for
                // results that fall to the else branch.
                callback.showCheckCodeProgress(false)

                // Bad credentials leave the screen, the four code failures map one to one to SMS
                // code error states, and any other result changes nothing further.
                when (result) {
                    UcpRegistrationResult.BadCredentials -> presenter.navigator.exit()
                    UcpRegistrationResult.WrongSecretCode -> callback.showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorIncorrect)
                    UcpRegistrationResult.SecretCodeAttemptsExceeded -> callback.showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorAttemptsExceeded)
                    UcpRegistrationResult.SecretCodeExpired -> callback.showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorExpired)
                    UcpRegistrationResult.CouldntResolveHost -> callback.showSmsCodeError(SecretCodeView.SmsCodeError.SmsCodeErrorCannotVerify)
                    else -> {}
                }
            }
            17 -> {
                val activity = first as ShowAllActivity
                @Suppress("UNCHECKED_CAST")
                val items = second as List<FillDataEvent>
                val adapter = activity.adapter
                // The adapter counts the section headers and the other entries of the list itself.
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            19 -> {
                val control = first as SimpleAccountEditControl
                val result = second as LoginValidationResult
                val resId = result.loginErrorResId
                Toast.makeText(control.getContext(), resId, Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val editControl = first as SimpleAccountEditControl
                val result = second as String?
                editControl.inputLayout.error = result
                if (result != null)
                    editControl.scrollToView(editControl.inputLayout)
            }
            27 -> {
                val activity = first as TurnOnAccessibilityActivity
                val intent = second as Intent
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP,
                // so if the target is already in the task, the activities above it are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
            28 -> {
                val editText = first as EditText
                val imm = second as InputMethodManager
                // Focus is requested first because the input method shows the keyboard only for
                // the focused view.
                editText.requestFocus()
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
