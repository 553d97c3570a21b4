/*
 * Dispatches a deferred UI action by integer code, casting firstArg and secondArg to the types
 * each branch expects; a mismatched pair throws ClassCastException when run() executes, not at
 * construction. Codes 1 and 2 open a bottom sheet or a merge dialog on an edit-entry fragment's
 * child fragment manager. Code 11 forwards fingerprint keys, 15 sets a field error, 21 handles a
 * license-check timeout and 26 shows login options. Every other code is treated as the move-entity
 * case.
 */
package unnamed

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.Handler
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.components.fp.OperationError
import com.dorrarex.components.fp.OperationExc
import com.dorrarex.passwordmanager.bl.`UnlockingResult$DatabaseUnlockingErrors` as DatabaseUnlockingErrors
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.MoveEntityActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.base.dialog.edit.AskMergeAddressesDialog
import com.dorrarex.passwordmanager.gui.base.dialog.edit.AskMergeBankCardsDialog
import com.dorrarex.passwordmanager.gui.base.dialog.edit.AskMergeWebAccountsDialog
import com.dorrarex.passwordmanager.gui.controls.GroupEditControl
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.CollisionType
import com.dorrarex.passwordmanager.gui.wizard.collisionsteps.view.ForgotPasswordStepView
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient

import java.util.concurrent.Semaphore

// Runs one of several deferred actions, selected by taskType, on the two stored arguments.
class MultiTaskRunnable(
    @JvmField val taskType: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        // An unmatched code falls through to the else branch, so an unknown value is handled as
        // the move-entity case and fails there only if the casts do not fit.
        when (taskType) {
            1 -> {
                val fragment: Fragment = firstArg as EditEntryDialogFragment
                val text = secondArg as EditText
                val sheet = PassGenBottomSheet()
                // The EditText is assigned before show(), so the sheet already holds its target
                // field when it is added.
                sheet.editText = text
                sheet.show(fragment.childFragmentManager, "PassGenBottomSheet")
            }
            2 -> {
                val fragment: Fragment = firstArg as EditEntryDialogFragment
                val type = secondArg as EditableDataFactory.EditType
                // Only WebAccount, Card and Address show a dialog; any other edit type does
                // nothing.
                when (type) {
                    EditableDataFactory.EditType.WebAccount -> {
                        // The array has six slots: a fixed request-key name, this dialog's result
                        // key, then four resource strings. arrayOfNulls only sizes the array, and
                        // every slot is filled before the bundle is built.
                        val items = arrayOfNulls<String>(6)
                        items[0] = "DialogRequestKey"
                        items[1] = "AskMergeWebAccountsDialogResult"
                        val context = fragment.requireContext()
                        val dialog = AskMergeWebAccountsDialog()
                        val bundle = Bundle()
                        // Slots 2 and 5 use the same resource ids in all three branches. Only the
                        // result key and slots 3 and 4 differ by edit type.
                        items[2] = context.getString(2132019113)
                        items[3] = context.getString(2132019115)
                        items[4] = context.getString(2132019114)
                        items[5] = context.getString(2132019112)
                        // The array is spread into an ArrayList because putStringArrayList takes
                        // an ArrayList, not an array.
                        bundle.putStringArrayList("items", arrayListOf(*items))
                        dialog.arguments = bundle
                        // All three merge dialogs use the same fragment tag, so they differ only
                        // by class and by the result key in their arguments.
                        dialog.show(fragment.childFragmentManager, "DialogAskSaveResult")
                    }
                    EditableDataFactory.EditType.Card -> {
                        val items = arrayOfNulls<String>(6)
                        items[0] = "DialogRequestKey"
                        items[1] = "AskMergeBankCardsDialogResult"
                        val context = fragment.requireContext()
                        val dialog = AskMergeBankCardsDialog()
                        val bundle = Bundle()
                        items[2] = context.getString(2132019113)
                        items[3] = context.getString(2132019108)
                        items[4] = context.getString(2132019111)
                        items[5] = context.getString(2132019112)
                        bundle.putStringArrayList("items", arrayListOf(*items))
                        dialog.arguments = bundle
                        dialog.show(fragment.childFragmentManager, "DialogAskSaveResult")
                    }
                    EditableDataFactory.EditType.Address -> {
                        val items = arrayOfNulls<String>(6)
                        items[0] = "DialogRequestKey"
                        items[1] = "AskMergeAddressesDialogResult"
                        val context = fragment.requireContext()
                        val dialog = AskMergeAddressesDialog()
                        val bundle = Bundle()
                        items[2] = context.getString(2132019113)
                        items[3] = context.getString(2132019107)
                        items[4] = context.getString(2132019111)
                        items[5] = context.getString(2132019112)
                        bundle.putStringArrayList("items", arrayListOf(*items))
                        dialog.arguments = bundle
                        dialog.show(fragment.childFragmentManager, "DialogAskSaveResult")
                    }
                    else -> {
                    }
                }
            }
            11 -> {
                val unlock = firstArg as FingerprintUnlock
                val data = secondArg as Array<ByteArray>
                // The key arrays are handed on unchanged to the callback held by the unlock
                // object.
                unlock.callback.onKeysReceived(data)
            }
            15 -> {
                val control = firstArg as GroupEditControl
                // The cast allows null, and a null error clears the layout's error, so this branch
                // both sets and clears it.
                val error = secondArg as String?
                control.nameLayout.setError(error)
            }
            21 -> {
                val listener = firstArg as LicenseCheckClickListener
                val context = secondArg as Context
                // Connectivity is read when this runnable fires, not when the license check began,
                // and is logged as "yes" or "no".
                val networkAvailable = listener.callback.isConnected()
                // The capacity is sized for the single "network" entry.
                val bundle = Bundle(1)
                bundle.putString("network", if (networkAvailable) "yes" else "no")
                CommonUtils3.logEventWithValue(FirebaseAppEvents.getLicenseInfo_failed_timeout, bundle)
                // The timeout event is logged first, then the dialog is dismissed and a short
                // toast with a fixed resource string is shown.
                listener.dismissDialog()
                Toast.makeText(context, context.getString(2132018980), Toast.LENGTH_SHORT).show()
            }
            // Delegates to a static helper that takes the control and the hosting activity.
            26 -> LoginEditControl.showOptions(
                firstArg as LoginEditControl,
                secondArg as FragmentActivity
            )
            else -> {
                val activity = firstArg as MoveEntityActivity
                // The activity itself is passed as the second argument alongside the adapter
                // callback.
                activity.listControl.setAdapter(secondArg as AdapterCallback, activity)
            }
        }
    }
}
