/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch in onClick, and first and second are untyped payloads that each branch casts to the types
 * it expects. Callers must pair each kind with payloads of the matching types, or the casts throw
 * ClassCastException at click time. Many branches forward an event to a view holder's or adapter's
 * callback. Others open screens, show dialogs, copy to the clipboard or log analytics events. The
 * secondary constructor fixes kind 7 for the entry-edit dialog, and any kind without a branch
 * throws.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.dorrarex.components.region.Region
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.passwords.PasswordRecord
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.about.GdprAgreementTextActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import com.dorrarex.passwordmanager.gui.controls.licensing.LicenseInfoControlFreemium
import com.dorrarex.passwordmanager.gui.wizard.region.ChooseRegionFragmentDialog
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.saleScreen.gui.ProductButtonView
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenView
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.fragments.LoginsListFragment
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.components.about.logging.AboutLoggingRequestNumberDialogFragment

internal class ClickDispatcher3(kind: Int, first: Any?, second: Any?) : View.OnClickListener {

    /**
     * Chooses the branch in onClick and so decides how first and second are cast; kinds 6, 12 and
     * 15 and any value outside 0..28 have no branch.
     */
    val kind: Int
    /**
     * The branch for the current kind decides the payload types of first and second; either one
     * may be a view, holder, adapter, fragment or model.
     */
    val first: Any?
    val second: Any?

    init {
        // Kept as plain vals and never reassigned, so one instance always runs the same branch
        // with the same payloads.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The view goes into first and the fragment into second, the reverse of this constructor's
     * parameter order, because branch 7 casts them that way.
     */
    constructor(fragment: EditEntryDialogFragment, view: View) : this(7, view, fragment)

    override fun onClick(view: View?) {
        when (kind) {
            // In kind 0, first is the dialog's root view and second is the dialog fragment; the
            // click dismisses the dialog.
            0 -> {
                val root = first as View
                val dialogFragment = second as AboutLoggingRequestNumberDialogFragment
                val t = root.findViewById<TextInputEditText>(R.id.requestNumber)
                dialogFragment.dismiss()
                dialogFragment.parentFragment
            }
            1 -> {
                // Does nothing when the holder has no onItemClick callback; the same holds for
                // kinds 2, 3, 18, 19, 20 and 21.
                val model = first as ItemViewHolder9
                val p = second as PersonalDataRecord
                model.onItemClick?.invoke(ItemFocusAction(p))
            }
            2 -> {
                val model = first as ItemViewHolder9
                val p = second as BankCard2
                model.onItemClick?.invoke(ItemFocusAction(p))
            }
            3 -> {
                val model = first as BaseItemViewHolder
                val p = second as ExpandableItem
                model.onItemClick?.invoke(OpenContextMenuEvent(p))
            }
            4 -> {
                val model = first as InsecureCategoryAdapter
                val p = second as InsecureLoginGroup
                val fragment = (model.categoryListener as CategoriesRefreshListener).fragment
                // Clicks are ignored below STARTED, so no fragment transaction is committed after
                // the state has been saved; commit would throw an IllegalStateException there.
                if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return
                }
                val activity = fragment.requireActivity() as CheckSecurityActivity
                val category = p.category
                val loginsFragment = LoginsListFragment()
                val b = Bundle()
                // The category is passed as its enum ordinal, so the receiving screen must map the
                // ordinal back with the same enum order.
                b.putInt("category_id", category.ordinal)
                loginsFragment.setArguments(b)
                // The back-stack entry lets Back return from the logins list to the category list.
                activity.supportFragmentManager.beginTransaction().addToBackStack("category")
                    .replace(R.id.contentContainer, loginsFragment, null).commit()
            }
            5 -> {
                val model = first as ToggleSettingItem
                val p = second as CompoundButton
                // Reports the button's current checked state to the setting's listener, as though
                // the change came from the button itself.
                model.clickAction
                    .onCheckedChanged(p, p.isChecked())
            }
            7 -> {
                val fragment = second as EditEntryDialogFragment
                val focusedView = (first as View).findFocus()
                // Only an EditText holding focus starts password generation; if focus is on any
                // other view, or on nothing, the click does nothing.
                if (focusedView is EditText) {
                    val editText = focusedView as EditText
                    val editType = fragment.editData.type

                    // Each account edit type logs its own generate-password event; other edit
                    // types log nothing but still generate.
                    if (editType === EditType.WebAccount) {
                        CommonUtils3.logEvents(FirebaseAppEvents.website_generate_password)
                    } else if (editType === EditType.AppAccount) {
                        CommonUtils3.logEvents(FirebaseAppEvents.app_generate_password)
                    } else if (editType === EditType.SimpleAccount) {
                        CommonUtils3.logEvents(FirebaseAppEvents.other_generate_password)
                    }
                    // The action is deferred until the fragment's view is about to draw again, and
                    // it receives that view together with the focused EditText.
                    fragment.requireView().doOnPreDraw {
                        MultiActionFunction2(11, fragment, editText).invoke(it)
                    }
                }
            }
            8 -> {
                val model = first as ExpandableViewHolder2
                val view = second as ViewItem
                // When the holder cannot scroll to its item, the click leaves the expanded state
                // unchanged.
                if (!model.canScrollToItem()) {
                    return
                }
                val isExpanded = view.isExpanded()
                val value = !isExpanded
                view.setExpanded(value)
                // The header is rebound only when the item is expanding and no scroll is pending.
                // For example, a collapsed item (isExpanded false) becomes expanded, binds its
                // header and sets pendingScroll, so a second expand before the scroll runs does
                // not rebind.
                if (!isExpanded && !model.pendingScroll) {
                    model.bindHeader(view)
                    model.pendingScroll = true
                }
                model.setExpandedState(value, true)
                model.onExpandedChanged(view, value)
                val position = model.getBindingAdapterPosition()
                val function1 = model.onResultListener
                // A listener, when present, receives the item and its position and replaces the
                // default refresh; without one, the adapter redraws just that position.
                if (function1 != null) {
                    function1.invoke(Pair(view as Any, position))
                } else {
                    val adapter = model.bindingAdapter as RecyclerView.Adapter<*>?
                    if (adapter != null) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            9 -> {
                val model = first as ItemViewHolder6
                val p = second as ViewIdMetaItem
                val function1 = model.onItemClick
                if (function1 != null) {
                    val parent = model.itemView.getParent()
                    // The item's parent is used only when it is a RecyclerView; any other parent
                    // takes the fallback path below.
                    var recyclerView: RecyclerView? = null
                    if (parent is RecyclerView) {
                        recyclerView = parent
                    }
                    val scrollInfo: ScrollInfo
                    if (recyclerView == null) {
                        val topVisibleItemPosition = model.getBindingAdapterPosition()
                        val verticalOffset = model.itemView.getTop()
                        // Mask 12: isAbsolute and needToScroll keep their defaults.
                        scrollInfo = ScrollInfo(topVisibleItemPosition, verticalOffset, 12)
                    } else {
                        // Requires a LinearLayoutManager; any other layout manager makes this cast
                        // throw.
                        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                        val adapter = recyclerView.getAdapter()
                        // Records the first visible row and its top offset so the receiver can
                        // restore the scroll position. The offset is 0 when that row has no
                        // laid-out view holder.
                        val topVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val topVisibleViewHolder =
                            recyclerView.findViewHolderForAdapterPosition(topVisibleItemPosition)
                        val verticalOffset =
                            if (topVisibleViewHolder != null) topVisibleViewHolder.itemView.getTop() else 0
                        val isBankCard = topVisibleViewHolder is BaseItemViewHolder
                        val hasMultipleAdapters =
                            adapter is ConcatAdapter && adapter.adapters.size > 1
                        scrollInfo = ScrollInfo(
                            topVisibleItemPosition,
                            verticalOffset,
                            hasMultipleAdapters,
                            isBankCard
                        )
                    }
                    function1.invoke(
                        ScrolledItem(p, scrollInfo)
                    )
                }
            }
            10 -> {
                val model = first as DocumentListAdapter
                val p = second as DocumentMetadataExt
                // The adapter's click listener payload must be the ImageEditControl that owns the
                // current image session.
                val control = model.clickListener!!.payload as ImageEditControl
                val imageSession = control.session
                imageSession.documents.remove(p)
                // The session list is changed in place, and the adapter receives a new list
                // instance built from it, not the session's own list.
                control.documentAdapter!!.submitList(
                    imageSession.documents.toList()
                )
            }
            11 -> {
                val model = first as DocumentListAdapter
                val p = second as ExpandableViewHolder
                val clickListener = model.clickListener
                if (clickListener == null) {
                    return
                }
                val pos = p.getBindingAdapterPosition()
                // NO_POSITION means the holder is no longer bound to an adapter item, for example
                // while it is being removed, so the click is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return
                }
                val item = model.currentList[pos] as DocumentMetadataExt
                val md = item.document
                val control = clickListener.payload as ImageEditControl
                // The text typed in the description field is stored on the document first, so the
                // viewer opens with the current comment.
                md.setComment(control.descriptionEdit!!.getText().toString())
                val viewData = DocumentViewData(
                    md,
                    item.data,
                    item.rotation,
                    item.isNew,
                    item.fileUri
                )
                (control.activityRef.get() as MainActivity).viewEntity(
                    md,
                    EditType.Document,
                    viewData
                )
            }
            13 -> {
                val model = first as LicenseInfoControlFreemium
                val p = second as LicenseInfo
                // Opens the host of the license's subscription provider; kind 14 opens a URL
                // passed in directly.
                Helpers.openUrl(model.getContext(), p.getSubscriptionProviderHost())
            }
            14 -> {
                val model = first as LicenseInfoControlFreemium
                val p = second as String
                Helpers.openUrl(model.getContext(), p)
            }
            16 -> {
                val model = first as ValueConsumer2?
                val p = second as LoginAccountCategories
                // A null consumer is allowed and makes the click a no-op.
                if (model != null) {
                    model.consume(p)
                }
            }
            17 -> {
                val activity = first as NoSubscriptionActivity
                val data = second as SkuData
                // Starts a purchase of the chosen SKU, with the activity as host.
                activity.subscriptionManager.startPurchase(activity, data)
            }
            18 -> {
                val model = first as ItemViewHolder7
                val p = second as ButtonModel
                model.onItemClick
                    ?.invoke(ItemFocusAction(p))
            }
            19 -> {
                val model = first as ItemViewHolder7
                val p = second as HeaderItem
                model.onItemClick
                    ?.invoke(ItemFocusAction(p))
            }
            20 -> {
                val model = first as ItemViewHolder7
                val p = second as ActionModel
                model.onItemClick?.invoke(ItemFocusAction(p))
            }
            21 -> {
                val model = first as ItemDetailsViewHolder
                val p = second as EntryItem
                model.onItemClick?.invoke(SubInfoClicked(p))
            }
            22 -> {
                val adapter = first as PasswordRecordAdapter
                val passwordRecord = second as PasswordRecord
                val passwordString = adapter.context.getString(2132019245)
                val messageFormat =
                    adapter.context.getString(2132018465)
                // The label string is inserted into the message format, and the record's password
                // is copied under that label along with the message.
                val message = String.format(messageFormat, passwordString)
                val truncatedPassword = passwordRecord.getPassword()
                ClipboardHelper.copyTruncatedToClipboard(
                    passwordString,
                    truncatedPassword,
                    message,
                    true,
                    true
                )
            }
            23 -> {
                val productView = first as ProductButtonView
                val clickListener = second as View.OnClickListener?
                if (productView.progressEnabled) {
                    return
                }
                productView.setProgressEnabled(true)
                // The original clicked view is passed on, so the wrapped listener sees the same
                // view it would have received directly.
                clickListener?.onClick(view)
            }
            24 -> {
                val adapter = first as RegionAdapter
                val region = second as Region
                val clickListener = adapter.clickListener
                val fragment = clickListener.fragment as ChooseRegionFragmentDialog
                // The India check runs first, so an Indian region gets the mode-0 confirmation
                // even if SaaS is not allowed there.
                val isIndia = "IN" == region.countryCode
                if (isIndia) {
                    val context = fragment.context
                    // Without a context no dialog is built or shown, and the chooser stays open.
                    val builder: MaterialAlertDialogBuilder? =
                        if (context != null) MaterialAlertDialogBuilder(context) else null
                    val dialog =
                        builder?.setTitle(2132019355)
                            ?.setMessage(2132019357)
                            ?.setPositiveButton(
                                fragment.getString(2132019356),
                                RegionConfirmClickListener(
                                    fragment,
                                    region,
                                    0
                                )
                            )
                            ?.create()
                    dialog?.show()
                    return
                }

                // A region without SaaS support asks for confirmation in mode 1 before the choice
                // is accepted; a supported region closes the chooser at once.
                val isSaasAllowed = region.isSaasAllowed
                if (!isSaasAllowed) {
                    val context = fragment.context
                    val builder: MaterialAlertDialogBuilder? =
                        if (context != null) MaterialAlertDialogBuilder(context) else null
                    val dialog =
                        builder?.setTitle(2132019360)
                            ?.setMessage(2132019361)
                            ?.setPositiveButton(
                                fragment.getString(2132019362),
                                RegionConfirmClickListener(
                                    fragment,
                                    region,
                                    1
                                )
                            )
                            ?.create()
                    dialog?.show()
                    return
                }

                // dismissAllowingStateLoss still closes the dialog if the state has already been
                // saved.
                fragment.dismissAllowingStateLoss()
            }
            25 -> {
                val fragment = first as SaleScreenFragmentDialog
                val view = second as SaleScreenView
                val activity = fragment.getActivity()
                // The click does nothing while the fragment is not attached to an activity.
                if (activity == null) {
                    return
                }
                val context = view.getContext()
                val htmlResId: Int
                // Huawei is detected from the device flag or from the resolved services provider;
                // either one selects the other HTML text.
                if (AppUtils2.isHuawei ||
                    (fragment.mServicesProviderInteractor as ServicesProviderResolver).resolveServicesProvider() === ServicesProvider.HUAWEI
                ) {
                    htmlResId = 2132019538
                } else {
                    htmlResId = 2132019537
                }
                // The activity receives the title and HTML content as resource ids in extras, not
                // as resolved strings.
                val intent = GdprAgreementTextActivity.createIntent(context)
                intent.putExtra(
                    "title",
                    2132018246
                )
                intent.putExtra(
                    "html",
                    htmlResId
                )
                activity.startActivity(intent)
            }
            26 -> {
                val model = first as FileCategoryAdapter
                val p = second as FileCategory
                // The selection is stored before the callback runs, so the callback already sees
                // the new category selected.
                model.selectedCategory = p
                model.onClick.invoke(p)
            }
            27 -> {
                val section = first as ItemSection
                val adapter = second as ItemSectionAdapter
                // SimpleAccounts and any section not listed here log the same category_other
                // event.
                val analyticEvent: FirebaseAppEvents = when (section) {
                    ItemSection.All -> FirebaseAppEvents.category_all
                    ItemSection.WebAccounts -> FirebaseAppEvents.category_websites
                    ItemSection.AppAccounts -> FirebaseAppEvents.category_apps
                    ItemSection.BankCards -> FirebaseAppEvents.category_bankcards
                    ItemSection.Notes -> FirebaseAppEvents.category_notes
                    ItemSection.Groups -> FirebaseAppEvents.category_folders
                    ItemSection.SimpleAccounts -> FirebaseAppEvents.category_other
                    ItemSection.OneTimePasswordCodes -> FirebaseAppEvents.category_authenticator
                    ItemSection.Addresses -> FirebaseAppEvents.category_addresses
                    ItemSection.Files -> FirebaseAppEvents.category_documents
                    ItemSection.Passkeys -> FirebaseAppEvents.category_passkey
                    else -> FirebaseAppEvents.category_other
                }
                CommonUtils3.logEvents(analyticEvent)
                // As in kind 26, the selection is updated before the callback is invoked.
                adapter.selectedSection = section
                adapter.onClick.invoke(section)
            }
            28 -> {
                val model = first as LoginListAdapter
                val p = second as ShareAccountData.Login
                // A null click listener makes the click a no-op.
                model.clickListener?.invoke(p)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
