/*
 * Picks a layout and title from the type of the parcelled entry data in the arguments, inflates
 * that layout, and passes the data to the AbsEditEntryControl inside it, which the action button
 * is wired to as its click listener. Values that must outlive recreation are kept in
 * EditEntryViewModel: the control's current data is copied there on save-state and read back in
 * onViewCreated, and every global focus change records the focused field and its selection. Focus
 * changes also drive updateActionButtonVisibility, which shows the focus container's button only
 * while the keyboard is up and a password field has focus. askSaveChanges opens a confirmation
 * dialog whose result comes back under "DialogRequestKey" through the listener registered in
 * onCreate.
 */
package com.dorrarex.passwordmanager.gui.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginHistoryItem
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity
import com.dorrarex.passwordmanager.gui.controls.AbsEditEntryControl
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.gui.controls.UnsupportedEntityDataNoticeControl
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareDialogFragment

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

import unnamed.AppComponent
import unnamed.AppConfigs
import unnamed.ViewAccessibility
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher3
import unnamed.DialogFactory
import unnamed.Dismissable
import unnamed.DispatchRunnable5
import unnamed.EditEntryActionListener
import unnamed.EditEntryMergeResultListener
import unnamed.EditEntryView
import unnamed.EditTypeExpiry
import unnamed.EmptyEditEntryView
import unnamed.EntityRepository
import unnamed.ExpandTransitionListener
import unnamed.lockOrientation
import unnamed.IntPair
import unnamed.BackCallbackAdapter
import unnamed.ErrorLogger
import unnamed.keyboardEvents
import unnamed.DependencyProvider

/**
 * The dialog fragment which represents Save/Edit screen and works with details fields
 */
class EditEntryDialogFragment(
) : SystemBarsAwareDialogFragment(), Dismissable, ViewTreeObserver.OnGlobalFocusChangeListener, View.OnAttachStateChangeListener {
    /**
     * Assigned in onCreate; onViewCreated calls get() and casts the result to EditTypeExpiry, and
     * a null result hides the expiry notice.
     */
    lateinit var dataSource: EntityRepository
    /**
     * Comes from the "extra_data" argument. After recreation it is replaced by the checkpoint held
     * in the view model.
     */
    lateinit var editData: EditableData
    var group: IGroup? = null
    var editable = false
    var isFavourite = false
    /**
     * layoutRes and titleRes are chosen in onCreate from editData.type. They stay 0 for any type
     * the when does not list.
     */
    var layoutRes = 0
    var titleRes = 0
    /**
     * Assigned in onViewCreated. onSaveInstanceState reads it, so it must be set before state is
     * saved.
     */
    lateinit var editControl: AbsEditEntryControl
    lateinit var viewModel: EditEntryViewModel
    /**
     * Added to the dialog's back dispatcher in onCreateDialog, with this fragment as its lifecycle
     * owner.
     */
    val backPressCallback = BackCallbackAdapter(this, 1)
    var unsupportedNotice: UnsupportedEntityDataNoticeControl? = null
    var actionView: View? = null
    /**
     * This is null for layouts without R.id.focusContainer. In that case
     * updateActionButtonVisibility returns at once, and onViewCreated forces actionView visible.
     */
    @JvmField var focusContainer: ViewGroup? = null
    /**
     * Holds the keyboard-event subscription. It is set only for editable entries and is disposed
     * when the view detaches.
     */
    var deferredObserver: LambdaObserver<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppEditEntityDialog)
        dataSource = AppConfigs.lazy((DependencyProvider.main() as AppComponent).editTypeExpiryProvider)
        // The !! throws if the caller did not put "extra_data" in the arguments.
        editData = requireArguments().getParcelable("extra_data")!!
        group = requireArguments().getParcelable<Parcelable>("extra_group") as IGroup?
        editable = requireArguments().getBoolean("extra_editable")
        isFavourite = requireArguments().getBoolean("extra_is_favourite")
        when (editData.type) {
            EditType.Authenticator -> {
                layoutRes = R.layout.edit_entry_authenticator_layout
                titleRes = R.string.edit_entry_authenticator
            }
            EditType.Passkey -> {
                layoutRes = R.layout.edit_entry_passkey_layout
                titleRes = R.string.edit_entry_passkey
            }
            EditType.AppAccount -> {
                layoutRes = R.layout.edit_entry_app_layout
                titleRes = R.string.details_account
            }

            EditType.WebAccount -> {
                layoutRes = R.layout.edit_entry_web_layout
                titleRes = R.string.edit_entry_login
            }
            EditType.SimpleAccount -> {
                layoutRes = R.layout.edit_entry_simple_account
                titleRes = R.string.edit_entry_owner
            }
            EditType.Memo -> {
                // A read-only memo uses the tiles layout. An editable memo uses the form layout.
                layoutRes = if (editable) R.layout.edit_entry_memo_layout else R.layout.edit_entry_memo_tiles_layout
                titleRes = R.string.edit_entry_memo
            }
            EditType.Group -> {
                layoutRes = R.layout.edit_entry_group_layout
                titleRes = R.string.edit_entry_group
            }
            EditType.Card -> {
                layoutRes = R.layout.edit_entry_card_layout
                titleRes = R.string.edit_entry_card
            }
            EditType.Address -> {
                layoutRes = R.layout.edit_entry_address_layout
                titleRes = R.string.edit_entry_address
            }
            EditType.Document -> {
                layoutRes = R.layout.edit_entry_document_layout
                titleRes = R.string.edit_entry_document
            }
            EditType.GenericFile -> {
                layoutRes = R.layout.edit_entry_generic_file_layout
                titleRes = R.string.edit_entry_document
            }
            else -> {}
        }
        // Scoped to this fragment, so it survives configuration changes and carries the edit state
        // across recreation.
        viewModel = ViewModelProvider(this)[EditEntryViewModel::class.java]
        // The confirmation dialog in askSaveChanges passes "DialogRequestKey" as its first item.
        // It is shown on this child manager, so its answer arrives here.
        childFragmentManager.setFragmentResultListener(
                "DialogRequestKey", this, EditEntryMergeResultListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is ComponentDialog) {
            // The dialog no longer closes on an outside touch or on back by itself. Back presses
            // reach backPressCallback, which the lifecycle owner removes when the fragment is
            // destroyed.
            dialog.setCancelable(false)
            dialog.onBackPressedDispatcher
                    .addCallback(this, backPressCallback)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutRes, container)
        // Registers the attach/detach pair below. That pair adds and removes the focus listener
        // and the keyboard subscription each time the view enters or leaves the window.
        view.addOnAttachStateChangeListener(this)
        return view
    }

    override fun onDestroyView() {
        val view = requireView()
        // Unregisters the listener added in onCreateView before the view is released.
        view.removeOnAttachStateChangeListener(this)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity: FragmentActivity? = this.activity
        if (activity is EditEntryView) {
            // The host is asked to show progress after the dialog closes, but only if it
            // implements EditEntryView.
            activity.showProgress()
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        updateActionButtonVisibility()
        rememberFocusedField(newFocus)
    }

    override fun onPause() {
        super.onPause()
        // Passing null makes rememberFocusedField fall back to whatever view currently holds
        // focus, so the field and selection are saved on every pause.
        rememberFocusedField(null)
    }

    override fun onResume() {
        val window = requireDialog().window
        if (window != null) {
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            // The window background is made transparent so that the inflated layout's own
            // background and shape are what is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This checkpoint is read back in onViewCreated only when savedInstanceState is non-null.
        viewModel.editData = editControl.getCurrentDataFromControl()
    }

    override fun onStart() {
        super.onStart()
        // Orientation is locked here and unlocked in onStop, so the lock lasts only while the
        // dialog is started.
        requireActivity().lockOrientation(true)
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // FLAG_SECURE stops the window's content from appearing in screenshots, screen
                // recordings or non-secure displays.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onStop() {
        requireActivity().lockOrientation(false)
        super.onStop()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (editable) {
            // For editable entries, the keyboard is forced open and the window resizes to leave
            // room for it.
            requireDialog().window!!.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val dialog = requireDialog()
            val observable = Observable.defer { dialog.keyboardEvents() }
            // defer delays the call to keyboardEvents() until subscription. With
            // Functions.ON_ERROR_MISSING, any error in the stream goes to RxJavaPlugins as
            // OnErrorNotImplementedException.
            deferredObserver = observable.subscribe(EditEntryMergeResultListener(this),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION) as LambdaObserver<*>
        }
        val observer = v.viewTreeObserver
        // Calling add or remove on a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, hence the isAlive checks here and on detach.
        if (observer.isAlive) {
            observer.addOnGlobalFocusChangeListener(this)
        }
        // keyboardVisible is kept in the view model, so after recreation this branch can run,
        // posting its runnable once layout has had 500 ms.
        if (viewModel.keyboardVisible) {
            requireView().postDelayed(DispatchRunnable5(this, 26), 500L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: ViewGroup = view.findViewById(R.id.toolbarWrapper)
        val backView = toolbar.findViewById<View>(R.id.buttonBack)
        if (toolbar is Toolbar) {
            (toolbar as Toolbar).setContentInsetsAbsolute(0, 0)
        }
        (view.findViewById<View>(R.id.dialogTitle) as TextView).setText(titleRes)
        // Only a recreated fragment takes the view model's data. A first creation keeps the
        // argument data, even if a stale view model value exists.
        if (savedInstanceState != null) {
            val dataCheckpoint = viewModel.editData
            if (dataCheckpoint != null) {
                editData = dataCheckpoint
            }
        }
        editControl = (view.findViewById<View>(R.id.entityEditor) as AbsEditEntryControl)
        focusContainer = view.findViewById(R.id.focusContainer)
        actionView = view.findViewById(R.id.actionButton)
        if (actionView == null) {
            // Layouts without R.id.actionButton fall back to R.id.buttonSave.
            actionView = view.findViewById(R.id.buttonSave)
        }
        val container = focusContainer
        if (container != null) {
            ViewAccessibility.setClickListenerWrapped(container.findViewById(R.id.buttonAction),
                    ClickDispatcher3(this, view))
        } else {
            // Without a focus container, the action view is always shown. The !! requires the
            // layout to hold one of the two button ids.
            actionView!!.visibility = View.VISIBLE
        }
        try {
            // Hosts that do not implement EditEntryView get an EmptyEditEntryView as the control's
            // handler.
            val handler = requireActivity() as? EditEntryView ?: EmptyEditEntryView()
            editControl.setEditData(handler, editData, this, isFavourite, group)
            editControl.setEditable(editable)
            editControl.setActivity(requireActivity())
            ViewAccessibility.setClickListenerWrapped(actionView, editControl)
            ViewAccessibility.setClickListenerWrapped(backView, EditEntryActionListener(this))
            unsupportedNotice = view.findViewById(R.id.unsupportedEntityFormatNotice)
            val noticeContainer = unsupportedNotice
            if (noticeContainer != null) {
                val editTypeExpiry = dataSource.get() as EditTypeExpiry?
                if (editData.guid != null && editTypeExpiry != null && editData.isSynced && EditTypeExpiry.isExpirable(editData.type)) {
                    val noticeMsgId: Int
                    // Each listed type gets its own message. Any other type, such as Passkey or
                    // Group, gets the generic expired-data text.
                    noticeMsgId = when (editData.type) {
                        EditType.Document -> R.string.notice_message_expired_document
                        EditType.Card -> R.string.notice_message_expired_card
                        EditType.AppAccount -> R.string.notice_message_expired_app
                        EditType.WebAccount -> R.string.notice_message_expired_login
                        EditType.Memo -> R.string.notice_message_expired_security_note
                        EditType.Address -> R.string.notice_message_expired_address
                        else -> R.string.notice_message_expired_data
                    }
                    noticeContainer.setMessageText(noticeMsgId)
                    noticeContainer.visibility = View.VISIBLE
                    noticeContainer.setOnCloseClickListener(EditEntryActionListener(this, editTypeExpiry))
                } else {
                    noticeContainer.visibility = View.GONE
                }
            }
        } catch (ex: DbErrorException) {
            // DbErrorException from any setup step above is handled here. A BaseMainActivity host
            // leaves edit mode and shows the database error dialog; any other host just dismisses
            // this dialog.
            val tag = ErrorLogger.TAG
            Log.e(tag, "Failed to set up the edit control", ex)
            val activity = requireActivity() as? BaseMainActivity
            if (activity != null) {
                activity.setEditMode(false)
                DialogFactory.createDbErrorDialog(activity).show()
            } else {
                dismiss()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // This undoes the subscription made on attach. The safe call covers read-only entries,
        // where no subscription exists.
        deferredObserver?.dispose()
        val observer = v.viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnGlobalFocusChangeListener(this)
        }
    }

    fun askSaveChanges(): Boolean {
        // onBeforeSave runs before isChanged, so the change check sees the control's final state.
        editControl.onBeforeSave()
        // Returns true when a confirmation dialog was shown and the outcome arrives later through
        // the fragment result listener. Returns false when there were no changes and
        // trySave(false) was called directly.
        if (editControl.isChanged()) {
            val fragment = editControl.ownerRef.get() as EditEntryDialogFragment
            val resources = fragment.resources
            // The first two entries are the request and result keys the dialog replies with. They
            // are followed by four localized button and title strings.
            val items = arrayOf(
                    "DialogRequestKey",
                    "DialogAskSaveResult",
                    resources.getString(R.string.discard_changes),
                    resources.getString(R.string.continue_editing),
                    resources.getString(R.string.save_changes_title),
                    resources.getString(R.string.cancel))
            val dialog = BaseAlertDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("items", arrayListOf(*items))
            dialog.arguments = bundle
            // The dialog is shown on the child manager of the owner fragment, taken from the
            // control's ownerRef, which is where onCreate registered the result listener.
            dialog.show(fragment.childFragmentManager, "DialogAskSaveResult")
            return true
        }
        editControl.trySave(false)
        return false
    }

    fun dismissWithMessage(showToast: Boolean) {
        val activity: FragmentActivity? = this.activity
        // The dialog is dismissed only when the host is an EditEntryView still in edit mode. The
        // toast is shown whenever showToast is set, dismissed or not.
        if (activity is EditEntryView && activity.isEditMode()) {
            dismiss()
        }
        if (showToast) {
            Toast.makeText(requireActivity(), resources.getString(R.string.changes_saved),
                    Toast.LENGTH_SHORT).show()
        }
    }

    fun updateActionButtonVisibility() {
        // Returns without doing anything if the layout has no focus container or no buttonAction
        // inside it.
        val actionButton = (focusContainer ?: return).findViewById<View>(R.id.buttonAction) ?: return
        // Only the three account types show the button.
        if (!(editData.type == EditType.WebAccount || editData.type == EditType.AppAccount || editData.type == EditType.SimpleAccount)) {
            return
        }
        val currentFocus: View? = requireDialog().currentFocus
        val isTextEditor = currentFocus is EditText
        // Masking keeps only the class and variation bits and drops flags. For example,
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS masks
        // down to TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, which counts as a password.
        val isPasswordEditor = isTextEditor && when ((currentFocus as EditText?)!!.inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)) {
            (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD),
            (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
            (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD),
            (EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD) -> true
            else -> false
        }
        val visible = actionButton.isVisible
        // The button should be visible exactly when the keyboard is up and a password field has
        // focus. If it already matches, nothing changes.
        val animatable = viewModel.keyboardVisible && isPasswordEditor
        if (animatable == visible) return

        // The change is animated only while the keyboard is visible; otherwise the button just
        // switches. Showing uses the full short animation time and hiding uses half, so 200 ms
        // gives 100 ms.
        if (viewModel.keyboardVisible) {
            val duration: Int = (resources.getInteger(android.R.integer.config_shortAnimTime))
            val transition: Transition = TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(Fade())
                setDuration(if (animatable) duration.toLong() else (duration / 2).toLong())
                setInterpolator(FastOutLinearInInterpolator())
                if (!animatable) {
                    addListener(ExpandTransitionListener(this@EditEntryDialogFragment, duration))
                }
                // Inside apply, this refers to the TransitionSet. Any running transition on the
                // control is ended first so the two do not overlap.
                TransitionManager.endTransitions(editControl)
                TransitionManager.beginDelayedTransition(editControl, this)
            }
        }
        actionButton.isVisible = animatable
    }

    fun rememberFocusedField(changedView: View?) {
        // A null argument falls back to the view that currently has focus. A focused view that is
        // not an EditText leaves the saved values unchanged.
        val focused = changedView ?: requireView().findFocus()
        if (focused is EditText) {
            val focusedText: EditText? = focused
            // nearest LoginEditControl among the ancestors of the focused field
            var ancestor: ViewParent? = focused.parent
            var parent: LoginEditControl? = null
            while (ancestor != null) {
                if (ancestor is LoginEditControl) {
                    parent = ancestor
                    break
                }
                ancestor = ancestor.parent
            }
            // Stores the tag of the nearest LoginEditControl ancestor, or null if there is none,
            // together with the field id and selection, so the same field can be found again.
            viewModel.focusedControlTag = parent?.tag
            viewModel.focusedViewId = focused.id
            viewModel.selection = IntPair(focusedText!!.selectionStart, focusedText.selectionEnd)
        }
    }

    /**
     * Holds the state of the data fields
     */
    class EditEntryViewModel : ViewModel() {

        var entryGuid: Guid? = null
        var editData: EditableData? = null
        var items: ArrayList<LoginHistoryItem>? = null
        /**
         * focusedControlTag, focusedViewId and selection are filled by rememberFocusedField.
         * focusedViewId starts as View.NO_ID until an EditText has had focus.
         */
        var focusedControlTag: Any? = null
        var focusedViewId = View.NO_ID
        var selection: IntPair? = null
        /**
         * Read by onViewAttachedToWindow and updateActionButtonVisibility. Because it lives in the
         * view model, it keeps its value across recreation.
         */
        var keyboardVisible = false

        /**
         * A PublishSubject sends each item only to observers already subscribed, so a late
         * subscriber misses earlier results.
         */
        val resultSubject = io.reactivex.subjects.PublishSubject.create<Any>()

    }
}
