/*
 * Acts as one callback that a fragment registers for several observed streams; the type number set
 * in the constructor chooses how each incoming value is cast and handled. Type 0 passes share
 * events to the share view model, and types 1 to 3 turn lists and item actions into events for the
 * fragment's event handler. Type 4 turns share states into dialogs, progress indicators, file or
 * text sharing and an account bottom sheet, and any other number shows a styled snackbar. Each
 * instance must be attached only to a stream whose values match its type, or the casts throw
 * ClassCastException.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.format.Formatter
import android.util.TypedValue
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.use
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.passwordmanager.share.dialogs.ShareAccountBottomSheet
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import unnamed.AppUtils.getThemeColor

/**
 * Handles values observed by [BaseSecureItemListFragment]; [type] selects which kind of value
 * this instance receives.
 */
class ShareFragmentObserver(
    val fragment: BaseSecureItemListFragment,
    val type: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        // Branches on the type fixed at construction, not on the runtime class of the event.
        when (type) {
            0 -> (fragment.shareViewModel as ShareViewModelImpl).handleEvent(event as ShareEvent)
            // The whole list is wrapped in a single ItemsState2.
            1 -> fragment.eventHandler.accept(ItemsState2(event as List<*>))
            2 -> {
                val action = event as BaseActionEvent
                // Each recognised action becomes an event that carries the entity's guid converted
                // to an item id. EntityIdWithFlag skips the event handler and goes straight to the
                // view model as a ShareItem event, and any unrecognised action is ignored.
                when (action) {
                    is EntityAction -> {
                        fragment.eventHandler.accept(
                            ItemOpenAction(action.entity.guid.toItemId())
                        )
                    }
                    is EntityWrapper2<*> -> {
                        // The wrapper action always sends true, while ItemShareAction passes its
                        // own isSuccess.
                        fragment.eventHandler.accept(
                            ItemIdAction(action.entity.guid.toItemId(), true)
                        )
                    }
                    is EntityItem -> {
                        fragment.eventHandler.accept(
                            ItemIdRequest(action.entity.guid.toItemId())
                        )
                    }
                    is ItemShareAction -> {
                        // Requires a non-null item; the !! throws NullPointerException otherwise.
                        fragment.eventHandler.accept(
                            ItemIdAction(action.item!!.guid.toItemId(), action.isSuccess)
                        )
                    }
                    is EntityIdWithFlag -> {
                        (fragment.shareViewModel as ShareViewModelImpl)
                            .handleEvent(ShareEvent.ShareItem(action.entityId.toItemId(), action.flag))
                    }
                    else -> Unit
                }
            }
            // Expects a pair of an item and a number, and the number is truncated to Int, so 3.7
            // becomes 3.
            3 -> {
                val pair = event as Pair<*, *>
                fragment.eventHandler.accept(
                    IndexedItem(
                        pair.first as ExpandableItem,
                        (pair.second as Number).toInt()
                    )
                )
            }
            // Type 4 handles the share flow states: account request, progress, ready content and
            // cancellation.
            4 -> {
                val state = event as ShareState
                when (state) {
                    is ShareAccountRequest -> {
                        showAccountBottomSheetDialog(state.account)
                    }
                    is ShareProgressState -> {
                        when (state) {
                            is ItemRef -> {
                                // Asks for confirmation and shows the item's size as a readable
                                // file size. The positive button runs ShareActionFunction with
                                // this state, and the negative button runs CancelClickHandler.
                                with(fragment.requireContext()) {
                                    MaterialAlertDialogBuilder(this)
                                        .setTitle(2132019507)
                                        .setMessage(
                                            getString(
                                                2132019506,
                                                Formatter.formatFileSize(this, state.size)
                                            )
                                        )
                                        .setPositiveButton(
                                            2132019505,
                                            ClickListenerWrapper(
                                                ShareActionFunction(fragment, state, 0),
                                                22
                                            )
                                        )
                                        .setNegativeButton(
                                            2132018559,
                                            ClickListenerWrapper(CancelClickHandler(fragment, 0), 23)
                                        )
                                        .show()
                                }
                            }
                            is ItemText -> {
                                // Shows a progress dialog with the state's text.
                                ProgressDialogFragment.show(
                                    fragment.requireActivity(),
                                    "",
                                    state.text
                                )
                            }
                            is DefaultStore -> {
                                // Removes the progress dialog before showing the short snackbar.
                                ProgressDialogFragment.dismissFromActivity(fragment.requireActivity())
                                Snackbar.make(
                                    fragment.requireView(),
                                    2132019448,
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                            is DefaultTextState -> {
                                ProgressDialogFragment.dismissFromActivity(fragment.requireActivity())
                            }
                        }
                    }
                    is ContentBase -> {
                        // After either branch, Cancel(false) is sent to the view model, even when
                        // only a confirmation dialog has been shown and not yet answered.
                        when (state) {
                            is FileTask -> {
                                val file = state.file
                                // isOpen opens the file in place; otherwise the file is shared
                                // through a chooser.
                                if (state.isOpen) {
                                    if (state.requiresConfirmation) {
                                        val activity = fragment.requireActivity()
                                        // One handler serves both the negative button and the
                                        // cancel listener, so backing out of the dialog acts like
                                        // pressing cancel.
                                        val cancelClick = CancelClickHandler(fragment, 1)
                                        MaterialAlertDialogBuilder(activity)
                                            .setTitle(2132019511)
                                            .setMessage(2132019510)
                                            .setPositiveButton(
                                                2132019509,
                                                ClickListenerWrapper(
                                                    ShareActionFunction(fragment, state, 1),
                                                    20
                                                )
                                            )
                                            .setNegativeButton(
                                                2132018559,
                                                ClickListenerWrapper(cancelClick, 21)
                                            )
                                            .setOnCancelListener(
                                                DialogCancelListener(cancelClick, 2)
                                            )
                                            .show()
                                    } else {
                                        // No confirmation is needed, so the file opens right away.
                                        FileOpenHelper.openFile(fragment, file)
                                    }
                                } else {
                                    val activity = fragment.requireActivity()
                                    val intent = ShareCompat.IntentBuilder(activity)
                                        .addStream(
                                            FileProvider.getUriForFile(
                                                activity,
                                                "${activity.packageName}.provider",
                                                file
                                            )
                                        )
                                        .setType(
                                            MimeTypeMap.getSingleton()
                                                .getMimeTypeFromExtension(
                                                    file.extension
                                                ) ?: "*/*"
                                        )
                                        .intent
                                        .apply {
                                            // Lets the receiving app read the content URI.
                                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        }
                                    val requireActivity = fragment.requireActivity()
                                    val createChooserIntent =
                                        Intent.createChooser(intent, file.name)
                                    // EXTRA_EXCLUDE_COMPONENTS is honoured from Android N, so only
                                    // then is KpmEnterCodeActivity kept out of the chooser list.
                                    if (AppUtils2.isAndroidNOrLater()) {
                                        val applicationContext =
                                            requireActivity.applicationContext
                                        createChooserIntent.putExtra(
                                            Intent.EXTRA_EXCLUDE_COMPONENTS,
                                            arrayOf<Parcelable>(
                                                ComponentName(
                                                    applicationContext,
                                                    KpmEnterCodeActivity::class.java
                                                )
                                            )
                                        )
                                    }
                                    // The result of the chooser comes back to the fragment under
                                    // request code 50000.
                                    fragment.startActivityForResult(
                                        createChooserIntent,
                                        50000
                                    )
                                }
                            }
                            is TextMessage -> {
                                // Shares the state's text as plain text through a chooser.
                                with(state.text) {
                                    ShareCompat.IntentBuilder(fragment.requireActivity())
                                        .setText(this)
                                        .setType("text/plain")
                                        .startChooser()
                                }
                            }
                        }
                        (fragment.shareViewModel as ShareViewModelImpl)
                            .handleEvent(ShareEvent.Cancel(false))
                    }
                    // Cancellation only removes any progress dialog.
                    CancelShareState -> {
                        ProgressDialogFragment.dismissFromActivity(fragment.requireActivity())
                    }
                }
            }
            else -> {
                // Any other type expects a ShareUiState, and isError picks between the two message
                // resources.
                val state = event as ShareUiState
                Snackbar.make(
                    fragment.requireView(),
                    if (state.isError) 2132018228 else 2132019366,
                    Snackbar.LENGTH_LONG
                ).apply {
                    view.setBackgroundResource(2131231792)
                    // Restyles the message text: a text appearance is read from a theme attribute,
                    // and then the colour is forced to white.
                    view.findViewById<TextView>(com.appsflyer.R.id.snackbar_text).apply {
                        with(context) {
                            val typedValue = TypedValue()
                            // use recycles the TypedArray once the resource id has been read;
                            // getResourceId returns its default of 0 when the attribute is
                            // missing.
                            obtainStyledAttributes(typedValue.data, intArrayOf(2130970192))
                                .use { typedArray ->
                                    setTextAppearance(typedArray.getResourceId(0, 0))
                                }
                            // Set after the text appearance so that white overrides any colour the
                            // appearance brings.
                            setTextColor(Color.WHITE)
                        }
                    }
                    view.findViewById<TextView>(com.appsflyer.R.id.snackbar_action).apply {
                        transformationMethod = null // disable all caps
                        with(context) {
                            val typedValue = TypedValue()
                            obtainStyledAttributes(typedValue.data, intArrayOf(2130970193))
                                .use { typedArray ->
                                    setTextAppearance(typedArray.getResourceId(0, 0))
                                }
                            // The theme colour is set after the appearance for the same reason as
                            // the message text.
                            setTextColor(context.getThemeColor(2130970259))
                        }
                    }
                    // The action's click goes to ViewClickListener together with this state.
                    setAction(
                        2132019590,
                        ViewClickListener(state, 5)
                    )
                    // The callback is given the fragment and the state, so it can react when this
                    // snackbar is shown or dismissed.
                    addCallback(SnackbarCallback(fragment, state))
                }.also {
                    // Dismisses the snackbar the fragment still holds and stores this one before
                    // showing it, so the fragment tracks one snackbar from here at a time.
                    fragment.snackbar?.dismiss()
                    fragment.snackbar = it
                }.show()
            }
        }
    }

    /**
     * Replaces any open account sheet and registers a result listener on the child fragment
     * manager, with the fragment as the lifecycle owner. It then shows a new sheet under the same
     * tag, with the account data in its arguments.
     */
    private fun showAccountBottomSheetDialog(accountData: ShareAccountData) {
        with(fragment.childFragmentManager) {
            // Dismissing first keeps a repeated request from stacking two sheets under one tag.
            dismissShareBottomSheet()
            // Registered before show, so a result the sheet sends under BOTTOM_SHEET_KEY finds the
            // listener; the dispatcher is also given a new type 0 observer.
            setFragmentResultListener(
                BOTTOM_SHEET_KEY,
                fragment,
                ResultListenerDispatcher(15, this, ShareFragmentObserver(fragment, 0))
            )
            ShareAccountBottomSheet().apply {
                arguments = bundleOf(ACCOUNT_DATA_KEY to accountData)
            }.show(this, BOTTOM_SHEET_KEY)
        }
    }

    /**
     * Dismisses only a fragment with this tag that is a ShareAccountBottomSheet; allowing state
     * loss lets it close even after the fragment's state has been saved.
     */
    private fun FragmentManager.dismissShareBottomSheet() {
        findFragmentByTag(BOTTOM_SHEET_KEY)
            ?.let { it as? ShareAccountBottomSheet }
            ?.dismissAllowingStateLoss()
    }

    private companion object {
        /**
         * Serves as both the fragment tag of the sheet and the key for its fragment result.
         */
        const val BOTTOM_SHEET_KEY = "ShareAccountBottomSheet"
        const val ACCOUNT_DATA_KEY = "AccountData"
    }
}
