/*
 * Runs one click action for each kind by casting target to the type that kind expects, so a target
 * whose type doesn't fit its kind fails with ClassCastException on the first click. Most branches
 * forward to the target, such as dismissing a dialog, finishing the host activity or starting
 * another screen. A few keep a flag on the target (the masked input flag, the expanded state) and
 * flip it on every tap. Any kind without its own branch falls to the last branch and is handled
 * like 28.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity
import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
import com.dorrarex.passwordmanager.gui.controls.AllEmptyListPlaceholder
import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl
import com.dorrarex.passwordmanager.gui.controls.GenericFileEditControl
import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.DowngradeBaseFragment
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeDialogFragment
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceFailedFragment
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.fragments.CategoriesListFragment
import com.dorrarex.passwordmanager.security.view.ExpandedListViewHolder
import com.dorrarex.uikit2.widget.alert.AlertCardView

/**
 * Dispatches a click to one of several targets, selected by [kind]. Kinds 12, 13 and 24 were
 * library lambdas R8 merged in (navigation's DefaultProgressFragment, Facebook's DeviceAuthDialog
 * and FacebookButtonBase) and are dropped; so are kinds 15-17 and 20 and the DialogHost
 * constructor, which no file builds and whose types (DropDownHolder, ItemClickHandler2,
 * EditControlState, DialogHost) exist nowhere.
 */
class ViewClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AgreementDialog).dismiss()
            1 -> {
                // The listener is optional, so a card with none set ignores the tap.
                val function = (target as AlertCardView).onActionClickListener
                function?.invoke()
            }
            2 -> {
                val holder = target as TaggedHolder
                val defaultPadding = AllEmptyListPlaceholder.defaultPadding
                // The holder's inner target must be a MainScreenFragment. The dialog goes into its
                // child fragment manager under a fixed tag, so FragmentManager can look it up by
                // that tag later.
                val childFragmentManager = (holder.target as MainScreenFragment).childFragmentManager
                ImportFromChromeDialogFragment().show(childFragmentManager, "import_chrome_dialog")
            }
            3 -> {
                // The activity is null when the fragment is detached, and the type check also
                // skips hosts that aren't BaseAppCompatActivity; in both cases the tap does
                // nothing.
                val activity = (target as AutofillServiceFailedFragment).activity
                if (activity is BaseAppCompatActivity) {
                    activity.finish()
                }
            }
            4 -> {
                val activity: BaseAppCompatActivity = target as BaseMainActivity
                val permissionNames = BaseMainActivity.permissionNames
                // Asks the activity to close its dialog 106.
                activity.closeDialog(106)
            }
            5 -> {
                (target as ShareUiState).action.invoke()
            }
            // Kinds 6 (the QR scanner's camera permission request: CameraPermissionFragment is listed
            // out) and 26 (ActionHolder.perform, which exists nowhere) are built by no class; left out.
            7 -> {
                val activity = (target as CategoriesListFragment).activity
                // Does nothing if the fragment has no activity.
                activity?.finish()
            }
            8 -> {
                // The adapter's listener must be a CategoriesRefreshListener, otherwise the cast
                // throws.
                val fragment = ((target as InsecureCategoryAdapter).passwordLeakListener as CategoriesRefreshListener).fragment
                // Acts only while the fragment is at least STARTED, so requireActivity below
                // doesn't throw for a detached fragment.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val activity = fragment.requireActivity() as CheckSecurityActivity
                    val viewModel = activity.viewModel
                    // A null viewModel skips turning the check on, but the categories list is
                    // still shown.
                    if (viewModel != null) {
                        val config = viewModel.checkSecurityConfig
                        // Turns the check on in the native database first, then saves the flag;
                        // apply() writes the preference in the background.
                        config.databaseHolder.database.nativeSetCompromisedCheckEnabled(true)
                        val preferences = config.prefs
                        val editor = preferences.edit()
                        editor.putBoolean("IS_CHECK_LEAKED_ENABLED_KEY", true)
                        editor.apply()
                    }
                    activity.showCategoriesList(true)
                }
            }
            // Forwards the same clicked view to the setting's own click action.
            10 -> (target as SettingItem).clickAction.onClick(view)
            11 -> {
                // Toggles the field between masked and plain input.
                val control = target as CommonDataEditControl
                // The flag selects the branch for this tap: set means switch to input type 129,
                // clear means restore the control's saved inputType. Each branch uses its own
                // icon.
                if (control.unusedFlag) {
                    control.editView.setInputType(129)
                    control.compoundButton.setImageResource(2131231399)
                } else {
                    control.editView.setInputType(control.inputType)
                    control.compoundButton.setImageResource(2131231400)
                }
                // Runs after the input type changes, so the mono font is the last font set on the
                // field.
                HelperUtils.applyMonoFont(control.editView)
                // Flipped last, so the next tap takes the other branch.
                control.unusedFlag = control.unusedFlag xor true
            }
            14 -> (target as AlertDialog).dismiss()
            18 -> (target as EdgeToEdgeBottomSheetDialog).dismiss()
            19 -> (target as DowngradeBaseFragment).presenter.navigator.exit()
            // An entry row's tap toggles its checkbox (toggleView was its other name).
            21 -> (target as EntityViewHolder2).checkBox.toggle()
            22 -> {
                val textView = target as ExpandableTextView
                val defaultMode = ExpandableTextView.DEFAULT_MODE
                // A view that isn't collapsible ignores taps. Otherwise a set expanded flag puts
                // back fullText and clears the flag, and a clear flag hands off to
                // applyCollapsedText.
                if (textView.collapsible) {
                    if (textView.expanded) {
                        textView.setText(textView.fullText, TextView.BufferType.NORMAL)
                        textView.expanded = false
                    } else {
                        textView.applyCollapsedText()
                    }
                }
            }
            23 -> {
                val holder = target as ExpandedListViewHolder
                // The state is flipped first, so both the details visibility and the optional
                // callback get the new value.
                holder.isExpanded = holder.isExpanded xor true
                holder.setDetailsVisibility(holder.isExpanded)
                val function = holder.onExpandAction
                function?.invoke(holder.isExpanded)
            }
            25 -> {
                val context: Context = ((target as AnalyticsSetting).secondary as ActivationViewModel).context
                val defaultState = MarketingAgreementActivity.defaultState
                val intent = Intent(context, MarketingAgreementActivity::class.java)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android refuses the start.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            27 -> {
                val control: AbsEditEntryControl = target as GenericFileEditControl
                // Saving runs asynchronously through the AbsEditEntryControl base type.
                control.saveAsync()
            }
            // Kind 28, and any kind not matched above, calls the target as an ItemActionListener
            // with the clicked view.
            28 -> (target as ItemActionListener).invoke(view)
            else -> (target as ItemActionListener).invoke(view)
        }
    }
}
