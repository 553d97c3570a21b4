/*
 * Dispatches many main-screen callbacks through one Function1 class, choosing the branch by the
 * integer kind fixed at construction. Each branch casts the untyped input to the type it expects,
 * so a wrong input for a kind fails with ClassCastException. It then forwards an event to
 * screen.viewModel, shows a dialog, bottom sheet or snackbar, or scrolls the list. Kind 1
 * reconciles a new UiState against screen.currentState and stores it; the default branch reads
 * that stored state, so its answer depends on kind 1 having run first. Every kind except the
 * default returns Unit.
 */
package unnamed

import android.text.format.Formatter
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.gui.controls.CreateDocumentBottomSheet
import com.dorrarex.passwordmanager.gui.controls.CreateMenuDialogFragment
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment.Companion.setContentVisibilityDelayed
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.otp.ui.OtpCreateBottomSheet
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.utils.NavTabsId

// kind 0: process mainscreen action
// kind 1: set content state
// kind 2: scroll to added otp
// kind 3: show folder menu
// kind 4: switch widget state
// kind 5: on back button pressed
// kind 6: handle sync
// kind 7: create otp
// kind 8: click header buy
// kind 9: start sync
// kind 10: process filecategory holder action
// kind 11: switch section items
// kind 12: create document
// kind 13: show storage capacity exceeded dialog
// other kinds: whether the given state is the current one and has items
class MainScreenActionHandler(
        private val screen: MainScreenFragment,
        private val kind: Int,
    ) : Function1<Any, Any> {
        override fun invoke(input: Any): Any {
            // The suppression covers the generic casts to Pair<List<BaseFileMeta>, UiState> and
            // List<ViewItem>; at runtime only the outer Pair or List type is checked, not the
            // element types.
            @Suppress("UNCHECKED_CAST")
            when(kind) {
                0 -> {
                    val mainScreenFragmentAction = input as MainScreenFragmentAction
                    // Only the action's entityType reaches the view model, wrapped in
                    // EntityTypeHolder.
                    screen.viewModel.accept(EntityTypeHolder(mainScreenFragmentAction.entityType))

                }
                1 -> {
                    // The first element feeds the banners and the second is the new UI state.
                    val list = input as Pair<List<BaseFileMeta>, UiState>
                    val newState = list.second
                    val prevInfo = screen.currentState?.listModel?.scrollInfo
                    val curInfo = newState.listModel.scrollInfo
                    // This is an identity check, so a new scrollInfo object with equal contents
                    // still replaces the one in progressState.
                    if (prevInfo !== curInfo) {
                        screen.progressState?.scrollInfo = curInfo
                    }
                    // The loading flag follows showProgress for every state, including the EMPTY
                    // sentinel below.
                    screen.progressState?.isLoading = newState.showProgress
                    screen.setupBanners(list.first)

                    // The EMPTY sentinel is compared by identity. For it, the list and adapter are
                    // left untouched, yet currentState is still replaced at the end.
                    if (newState.listModel !== EmptyItemListState.EMPTY) {
                        val prevState = screen.currentState
                        val prevListModel = prevState?.listModel
                        // With no previous state the old items count as empty. A first state with
                        // items is then a change, and a first state with no items goes to the
                        // updateContent-only branch.
                        val prevItems = prevListModel?.items ?: emptyList()
                        val newListModel = newState.listModel

                        // Structural equality of the item lists decides whether the adapter
                        // receives a new list.
                        val sameList = prevItems == newListModel.items
                        val sameScroll = prevListModel?.scrollInfo == newListModel.scrollInfo

                        if (!sameList) {
                            // Analytics are logged only when the section changes, and a missing
                            // previous model counts as a change.
                            if (prevListModel?.itemSection != newListModel.itemSection) {
                                screen.analytics.run {
                                    val newList = newListModel.items
                                    when (newListModel.itemSection) {
                                        // Each of the four named sections logs its initial-screen
                                        // event when the new list is empty and its not-initial
                                        // event otherwise. For example, switching to Notes with
                                        // zero items logs NotesInitialScreen. Any other section
                                        // logs nothing.
                                        ItemSection.AppAccounts -> if (newList.isEmpty()) Analytics.logEvents(AppScreens.AppsInitialScreen) else Analytics.logEvents(AppScreens.AppsNotInitialScreen)
                                        ItemSection.Notes -> if (newList.isEmpty()) Analytics.logEvents(AppScreens.NotesInitialScreen) else Analytics.logEvents(AppScreens.NotesNotInitialScreen)
                                        ItemSection.WebAccounts -> if (newList.isEmpty()) Analytics.logEvents(AppScreens.InternetInitialScreen) else Analytics.logEvents(AppScreens.InternetNotInitialScreen)
                                        ItemSection.Favorites -> if (newList.isEmpty()) Analytics.logEvents(AppScreens.FavoritesInitialScreen) else Analytics.logEvents(AppScreens.FavoritesNotInitialScreen)
                                        else -> Unit
                                    }
                                }
                            }

                            // On a section switch while old rows are showing, the adapter is
                            // cleared and fully redrawn first, so the new section's items are not
                            // diffed against the previous section's rows.
                            if (prevListModel?.itemSection != newListModel.itemSection && screen.mainAdapter.currentList.isNotEmpty()) {
                                screen.setContentVisibilityDelayed(newState.showProgress, false, false)
                                screen.progressState?.isScrollPending = true
                                screen.mainAdapter.submitList(null)
                                screen.mainAdapter.notifyDataSetChanged()
                            }

                            // The scroll is marked pending before submission. updateContent runs
                            // in the commit callback, after the adapter has applied the list, with
                            // both flags set to true.
                            screen.progressState?.isScrollPending = true
                            // An empty list is submitted as null rather than as an empty list.
                            screen.mainAdapter.submitList(newListModel.items.takeUnless { it.isEmpty() } as List<ViewItem>?) {
                                screen.updateContent(newState, prevState, true, true)
                            }
                        } else {
                            // Unchanged items skip resubmission and refresh the content directly,
                            // with both flags set to false.
                            screen.updateContent(newState, prevState, false, false)
                        }
                        // Unlike the identity check above, this reset is driven by equality of
                        // scrollInfo.
                        if (!sameScroll) {
                            screen.progressState?.let { ListProgressState.resetIfNeeded(it) }
                        }
                    }
                    // The state is stored last so that every comparison above sees the previous
                    // state.
                    screen.currentState = newState
                }
                2 -> {
                    val otpCodeAction = input as OtpCodeAction
                    // Scrolls to the single added item and notifies the action once the scroll has
                    // finished.
                    screen.scrollToAdded(listOf(otpCodeAction.itemId)) {
                        otpCodeAction.onScrolled()
                    }
                }
                3 -> {
                    val view = input as ShowFolderMenuAction
                    val dialogs = screen.mainCreateDialogs
                    // The existing arguments bundle is reused when present, so any other arguments
                    // it holds survive; otherwise a new bundle holding only SHOW_FOLDER is
                    // created.
                    val fragment = CreateMenuDialogFragment().apply {
                        val args = arguments
                        if (args != null) {
                            args.putBoolean("SHOW_FOLDER", view.showFolder)
                        } else {
                            arguments = bundleOf(
                                "SHOW_FOLDER" to view.showFolder
                            )
                        }
                    }
                    fragment.show(dialogs.fragment.childFragmentManager, "CreateMenuDialogFragment")
                }
                4 -> {
                    // The runtime subtype of the BaseItem selects which UI reaction is shown.
                    when (val widgetState = input as BaseItem) {
                        is PlaceholderComponent -> {
                            MaterialAlertDialogBuilder(screen.requireContext())
                                .setTitle(R.string.qr_scan_need_to_sync_dialog_title)
                                .setMessage(R.string.qr_scan_need_to_sync_dialog_message)
                                .setPositiveButton(R.string.component_error_ok_btn) { _, _ -> }
                                .show()
                        }
                        is SnackbarState -> {
                            Snackbar.make(
                                screen.requireView(),
                                R.string.totp_remove_no_password,
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        }
                        is ContentUri -> {
                            MaterialAlertDialogBuilder(screen.requireContext())
                                .setTitle(R.string.category_extra_copy_imported_file_title)
                                .setMessage(R.string.category_extra_copy_imported_file_desc)
                                .setPositiveButton(R.string.category_extra_copy_imported_file_btn_copy) { _, _ ->
                                    screen.otpImportViewModel.addOtpCopy(null, widgetState.uri)
                                }
                                .setNegativeButton(R.string.category_extra_copy_imported_file_btn_cancel, null)
                                .setCancelable(false)
                                .show()
                        }
                        is OtpImportItem -> {
                            // The dialog cannot be cancelled, so the user must pick one outcome:
                            // the positive button saves a copy and the negative button replaces
                            // the existing code.
                            MaterialAlertDialogBuilder(screen.requireContext())
                                .setTitle(R.string.otp_import_existing_dialog_title)
                                .setMessage(R.string.otp_import_existing_dialog_message)
                                .setPositiveButton(R.string.otp_import_existing_dialog_new_code) { _, _ ->
                                    screen.otpImportViewModel.processPendingOtp(ConflictAction.SaveCopy)
                                }
                                .setNegativeButton(R.string.otp_import_existing_dialog_link_to_existing) { _, _ ->
                                    screen.otpImportViewModel.processPendingOtp(ConflictAction.Replace)
                                }
                                .setCancelable(false)
                                .show()
                        }
                        is GuidState -> {
                            screen.scrollToAdded(listOf(widgetState.entity.guid.toItemId())) { }
                        }
                        is OtpCodesResult -> {
                            val otpCodesResult = widgetState
                            // TOTP codes come first, then HOTP. The count shown in the dialog is
                            // taken from counter, not from the size of this list.
                            val codes = otpCodesResult.totpCodes + otpCodesResult.hotpCodes
                            val countCodes = otpCodesResult.counter
                            // When codes exist, the count dialog appears only after the list has
                            // scrolled to them. Otherwise it appears at once; for example, counter
                            // 3 with no codes shows only the dialog.
                            if (codes.isNotEmpty()) {
                                val itemIds = codes.map { (it as BaseOtpCode).guid.toItemId() }
                                screen.scrollToAdded(itemIds) { UiUtils.showItemCountDialog(countCodes, screen.requireContext()) }
                            } else {
                                UiUtils.showItemCountDialog(countCodes, screen.requireContext())
                            }
                        }
                        // This branch deliberately does nothing.
                        DefaultHolder3.INSTANCE -> Unit
                    }
                }
                5 -> {
                    // The cast only checks the input type; the view itself is not used.
                    input as View
                    screen.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                6 -> {
                    input as View
                    AnalyticsEvents.logHeaderSync(NavTabsId.ENTRY_LIST)
                    screen.viewModel.accept(OpenSyncEvent)
                }
                7 -> {
                    val otpCreateClick = input as OtpCreateClick
                    val dialogs = screen.mainCreateDialogs
                    val fragment = OtpCreateBottomSheet()
                    // The bottom sheet is shown under the same tag as the create menu, in the
                    // child fragment manager of the dialogs' fragment.
                    fragment.show(dialogs.fragment.childFragmentManager, "CreateMenuDialogFragment")
                }
                8 -> {
                    input as View
                    Analytics.logEvents(FirebaseAppEvents.header_buy)
                    screen.viewModel.accept(OpenSaleEvent)
                }
                9 -> {
                    input as SyncClick
                    screen.mainCreateDialogs.showSyncDialog()
                }
                10 -> {
                    val fileCategory = input as FileCategory
                    screen.viewModel.accept(FileCategoryHolder(fileCategory))
                }
                11 -> {
                    val section = input as ItemSection
                    val settings = PreferencesProvider.getEditor()
                    // Slot 9 holds a millisecond timestamp. Once the current time passes it, the
                    // integer in slot 4 is incremented and capped at 10, so 9 becomes 10 and 10
                    // stays 10. The commit runs whether or not anything changed.
                    val nextPromptTs = settings.read(9) as Long
                    if (System.currentTimeMillis() > nextPromptTs) {
                        val newPromtCounter = settings.read(4) as Int
                        settings.set(4, minOf(10, newPromtCounter + 1))
                    }
                    settings.commit()
                    // The promo is offered before the section switch is sent to the view model.
                    BaseKpmApplication.showPromo(screen.requireActivity())
                    screen.viewModel.accept(SectionItem(section))
                }
                12 -> {
                    val documentCreateClick = input as DocumentCreateClick
                    val dialogs = screen.mainCreateDialogs
                    val fragment = CreateDocumentBottomSheet()
                    fragment.show(dialogs.fragment.childFragmentManager, "CreateMenuDialogFragment")
                }
                13 -> {
                    val event = input as StorageCapacityExceededEvent
                    val context = screen.requireContext()
                    // The message shows maxCapacity, a byte count, as a readable size formatted
                    // for the context's locale.
                    MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.storage_capacity_exceeded_dialog_title)
                            .setMessage(context.getString(
                                    R.string.storage_capacity_exceeded_dialog_message2,
                                    Formatter.formatFileSize(context, event.maxCapacity)
                            ))
                            .setPositiveButton(R.string.component_error_ok_btn) { _, _ ->
                                event.seenAction.invoke()
                            }
                            .setOnDismissListener {
                                // Any dismissal, including back press or tapping outside, also
                                // invokes seenAction, so the event is reported as seen however the
                                // dialog closes.
                                event.seenAction.invoke()
                            }.show()
                }
                else -> {
                    val pair = input as Pair<List<BaseFileMeta>, UiState>
                    val state = pair.second
                    // The default kind answers true only when the given state is the very object
                    // already stored as currentState and it has items. For example, re-delivering
                    // the same non-empty state returns true, while an equal but new state object
                    // returns false.
                    val skipAnimation = screen.currentState === state && state.listModel.items.isNotEmpty()
                    return skipAnimation
                }
            }
            return Unit
        }
    }
