/*
 * Routes each click to one action, chosen by the kind fixed at construction. The target is cast to
 * the type that kind expects, so pairing a kind with a target of another type throws
 * ClassCastException only when the view is clicked. Branches close or leave a screen, show a
 * dialog, open the settings page or start sync. The dispatcher holds no state beyond its two
 * fields, and each click reads the target's fields as they are at that moment.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.app.NavUtils
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity
import com.dorrarex.passwordmanager.bl.model.LoginHistoryItem
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.MoveEntityActivity
import com.dorrarex.passwordmanager.gui.NavAccountFragment
import com.dorrarex.passwordmanager.gui.PopulateActivity
import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet
import com.dorrarex.passwordmanager.gui.view.SyncInfoView
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.gui.entry.LoginOptionsBottomDialog
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog
import com.dorrarex.passwordmanager.gui.view.permission.PermissionRationaleView
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.SelectToDownloadFragment
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SelectFileCategorySheet
import com.dorrarex.passwordmanager.mainscreen.SelectItemSectionSheet
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl
import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment
import com.dorrarex.passwordmanager.security.fragments.LoginsListFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // A detached fragment has no activity, and then the click does nothing.
                val activity = (target as LoginDetailsFragment).activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            2 -> {
                val control = target as LoginEditControl
                // The event is logged before the activity lookup, so it is recorded even when no
                // FragmentActivity is found and no dialog opens.
                Analytics.logEvents(FirebaseAppEvents.password_history_open)
                val fragmentActivity = FlowAndErrorUtils.findFragmentActivity(control.context)
                if (fragmentActivity != null) {
                    // The current password comes first, stamped with the entity's password creation date, and
                    // stored history follows it. For example, 3 history entries give 4 items.
                    val arrayList = ArrayList<LoginHistoryItem>()
                    // Each loginEntity!! throws NullPointerException if the control has no entity
                    // when clicked.
                    arrayList.add(LoginHistoryItem(control.loginEntity!!.password, control.loginEntity!!.passwordCreationDate))
                    arrayList.addAll(control.loginEntity!!.passwordHistory)
                    val viewModel = control.viewModel
                    val guid = control.loginEntity!!.guid
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    // The list and guid are written to the view model even when guid is null; in
                    // that case no dialog opens and the values stay set.
                    viewModel.items = arrayList
                    viewModel.entryGuid = guid
                    if (guid != null) {
                        // The dialog is built without arguments and is added under the tag
                        // History.
                        LoginPasswordHistoryDialog().show(supportFragmentManager, "History")
                    }
                }
            }
            3 -> {
                (target as LoginOptionsBottomDialog).dismiss()
            }
            4 -> {
                // A detached fragment skips the pop; otherwise the top back-stack entry is popped.
                val fragmentActivity2 = (target as LoginsListFragment).activity
                if (fragmentActivity2 != null) {
                    fragmentActivity2.supportFragmentManager.popBackStack()
                }
            }
            5 -> {
                val activity = target as MarketingAgreementActivity
                // When the flag is off, nothing changes here beyond showing dialog 100542.
                if (activity.dataTransferEnabled) {
                    // Turning off updates the flag, then the stored settings with both arguments
                    // false, then analytics and the view, and only then shows dialog 100543.
                    activity.dataTransferEnabled = false
                    activity.dataTransferSettings.updateAccepted(false, false)
                    Analytics.logEvents(FirebaseAppEvents.About_marketing_turn_off)
                    activity.aboutView.setDataTransferState(false)
                    activity.showAppDialog(100543)
                } else {
                    activity.showAppDialog(100542)
                }
            }
            7 -> {
                val activity = target as MoveEntityActivity
                // With no group open, the click leaves the screen by up navigation; inside a group
                // it returns to the root instead.
                if (activity.currentGroup == null) {
                    NavUtils.navigateUpFromSameTask(activity)
                } else {
                    activity.resetToRoot()
                }
            }
            8 -> {
                // The cast throws ClassCastException if the fragment's view model is of another
                // type.
                val viewModel2 = (target as NavAccountFragment).viewModel as UcpLicenseSync
                // This throws IllegalArgumentException if the router has not been set.
                val stateHolder = requireNotNull(viewModel2.router)
                stateHolder.mainActivity.navigateToScreen(AppScreen.SaleScreen)
            }
            10 -> {
                val control2 = target as NotePreViewControl
                val note = control2.memo
                if (note != null) {
                    val function1 = control2.listener
                    if (function1 != null) {
                        function1.invoke(note)
                    }
                }
            }
            14 -> {
                val fragment = target as PasskeyHowItWorksDialogFragment
                val activity = fragment.activity
                var navigationHost: NavigationHost? = null
                // A null activity or one that is not a NavigationHost leaves the host null and
                // skips navigation; a host that is not a MainActivity makes the cast below throw.
                if (activity is NavigationHost) {
                    navigationHost = activity
                }
                if (navigationHost != null) {
                    (navigationHost as MainActivity).navigateToScreen(AppScreen.Passkey)
                }
                // The dialog is dismissed whether or not navigation happened.
                fragment.dismissSafely()
            }
            15 -> {
                val actions = target as PlaceholderActions
                // The target must implement both PlaceholderActions and FragmentHolder, and its
                // fragment must be a MainScreenFragment, or a cast fails.
                val childFragmentManager =
                    ((actions as FragmentHolder).fragment as MainScreenFragment).childFragmentManager
                val fragment = PasskeyHowItWorksDialogFragment()
                fragment.arguments = bundleOf("fromWhatsNew" to false)
                // Using the child fragment manager ties the dialog to MainScreenFragment rather
                // than to the activity.
                fragment.show(childFragmentManager, "PasskeyHowItWorksDialog")
            }
            18 -> {
                val rationale = (target as PermissionRationaleView).rationale
                // Without a rationale the click does nothing.
                if (rationale != null) {
                    val dialog = rationale.target as PermissionRationaleDialog
                    // Opens the system settings page of this application
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    // The package: URI names the app of the dialog's context, so the page shown
                    // belongs to this app.
                    intent.data = Uri.parse("package:" + dialog.context.packageName)
                    // NEW_TASK lets the start succeed from a non-activity context; the next two
                    // flags keep the settings page out of history and recents.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    dialog.context.startActivity(intent)
                    // The dialog is dismissed only after the settings page has been requested.
                    dialog.dismiss()
                }
            }
            19 -> {
                val activity = target as PopulateActivity
                // Up navigation happens unconditionally, whatever the activity's state.
                NavUtils.navigateUpFromSameTask(activity)
            }
            21 -> {
                (target as SelectFileCategorySheet).dismissSafely()
            }
            22 -> {
                (target as SelectItemSectionSheet).dismissSafely()
            }
            23 -> {
                // The download step's next button: the presenter shows its progress and loads the
                // selected entries (its LoadDataTask 1); it had no other caller.
                (target as SelectToDownloadFragment).presenter.showProgressDialog()
            }
            25 -> {
                (target as EditText).setText("")
            }
            26 -> {
                (target as ShowAllActivity).finish()
            }
            27 -> {
                (target as CheckBox).toggle()
            }
            28 -> {
                val sheet = target as SyncInfoBottomSheet
                // Three modes get their own action; every other mode starts a sync.
                when (sheet.mode) {
                    SyncInfoView.Mode.Collision -> {
                        // The sheet closes first; if its activity is then null, the marker is
                        // still cleared but no wizard starts.
                        sheet.dismiss()
                        // The active-wizard marker is cleared first, so startWizard does not
                        // ignore the request while another wizard is marked active.
                        AppState.instance.activeWizardType = 0
                        val activity = sheet.activity
                        if (activity != null) {
                            WizardActivity.startWizard(activity, 5)
                        }
                    }
                    SyncInfoView.Mode.UpdateIsNeeded -> {
                        val context = sheet.requireContext()
                        // The version name fills the placeholder of the format string resource,
                        // and the result is opened as a page with the second resource as its
                        // title.
                        val value = AppUtils2.getVersionName(context)
                        val url = String.format(context.getString(2132019180), value)
                        val title = context.getString(2132019552)
                        WebViewLauncher.open(context, url, title)
                    }
                    SyncInfoView.Mode.NotRegistered -> {
                        Analytics.logEvents(FirebaseAppEvents.sync_sign_in)
                        val activity = sheet.activity
                        if (activity != null) {
                            activity.startActivity(ConnectCloudActivity.createIntent(activity))
                        }
                    }
                    else -> {
                        Analytics.logEvents(FirebaseAppEvents.Sync_Button)
                        // The click time is stored on the sheet just before synchronize is called.
                        sheet.startTime = System.currentTimeMillis()
                        sheet.synchManager.synchronize()
                    }
                }
            }
            // R8's merged library branches are dropped, and so are kinds 0, 11, 12, 13, 16, 17 and 20,
            // which no file builds and whose types exist nowhere; other values do nothing.
            else -> Unit
        }
    }
}
