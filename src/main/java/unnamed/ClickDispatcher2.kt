/*
 * Routes one click to one of several actions, chosen by the integer kind given at construction, on
 * a target that is cast to the type that kind expects. If the target's type does not match the
 * kind, the cast throws ClassCastException. Kinds 1 and 2 open the same page-id URL from the
 * context of a control or a view holder. Kind 3 builds a bottom sheet listing the ways a typed URL
 * can be applied, and kind 5 shows an agreement dialog. Any other kind cancels a
 * WhatsNewBottomSheetDialog when touching outside it is allowed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.domain.agreements.gui.WebPortalAgrFragmentDialog
import com.dorrarex.passwordmanager.gui.controls.UnsupportedEntityDataNoticeControl
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl
import com.dorrarex.passwordmanager.shared.R as SharedR

class ClickDispatcher2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view argument is never read; each branch works only from the target, and kind 1
     * shadows the parameter with its own local.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val controller = target as AutoStartController
                controller.openSettings()
            }
            1 -> {
                val view = target as UnsupportedEntityDataNoticeControl
                Helpers.openUrl(
                    view.context,
                    URLHelper.appendPageIdToUrlIfNeeded(view.context, "&page=179046"),
                )
            }
            2 -> {
                val holder = target as ItemViewHolder9
                Helpers.openUrl(
                    holder.itemView.context,
                    URLHelper.appendPageIdToUrlIfNeeded(holder.itemView.context, "&page=179046"),
                )
            }
            // Closes any sheet this control opened earlier, then builds a fresh one from the text
            // currently in its URL field.
            3 -> {
                val control = target as WebAccountEditControl
                val providedUrl = control.urlInput.text.toString()

                control.dialog?.dismiss()

                val urlMatcher = control.urlMatcher
                val context = control.context
                val urlApplyType = control.urlApplyType
                val applyUrlTypeListener = ComposableLambdaWrapper(control, 11)

                // Folder and Page are offered for every URL; the domain-level entries are appended
                // after them, so the list holds two to four types.
                val applyUrlTypes = arrayListOf(
                    IWebAccount.UrlApplyType.Folder,
                    IWebAccount.UrlApplyType.Page,
                )
                // The trailing slash is removed before the regex match and the dot count, so
                // "example.com/" and "example.com" are treated alike.
                val normalizedUrl = urlMatcher.normalizeUrl(providedUrl).removeSuffix("/")
                var isPublicSuffix = false
                // IP addresses get no domain level entries
                if (!urlMatcher.regexLazy.value.matches(normalizedUrl)) {
                    // If the regex matches, this call is skipped and the flag stays false, so
                    // DomainLevel2 is always offered for such input.
                    isPublicSuffix = urlMatcher.hasNestedKey(normalizedUrl)
                    val domainLevels = normalizedUrl.count { it == '.' }

                    // Picks the type from the dot count: "example.com" (1 dot) gives DomainLevel3,
                    // "mail.example.co.uk" (3 dots) gives DomainLevel4, a dotless name is coerced
                    // to 1 and gives DomainLevel3, and 6 or more dots give DomainLevel7.
                    val domainType = when (domainLevels.coerceAtLeast(1)) {
                        1, 2 -> IWebAccount.UrlApplyType.DomainLevel3
                        3 -> IWebAccount.UrlApplyType.DomainLevel4
                        4 -> IWebAccount.UrlApplyType.DomainLevel5
                        5 -> IWebAccount.UrlApplyType.DomainLevel6
                        6 -> IWebAccount.UrlApplyType.DomainLevel7
                        else -> IWebAccount.UrlApplyType.DomainLevel7
                    }

                    applyUrlTypes.add(domainType)
                }
                // DomainLevel2 is offered unless hasNestedKey returned true for the normalized
                // URL.
                if (!isPublicSuffix) {
                    applyUrlTypes.add(IWebAccount.UrlApplyType.DomainLevel2)
                }

                val inflater = LayoutInflater.from(context)
                // Inflated without a parent. Its root must be a LinearLayout, or the cast below
                // throws, and it must contain the cancel text view, or the lookup throws
                // NullPointerException naming the missing resource.
                val rootView = inflater.inflate(2131558920, null, false)
                val cancelButton = ViewBindings.findChildViewById<TextView>(rootView, 2131362129)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(2131362129),
                    )
                val applyUrlTypesContainer = rootView as LinearLayout
                // The binding's child is read back later as the cancel button to attach the
                // dismiss action.
                val rootBinding = BindingViews(29, applyUrlTypesContainer, cancelButton)

                val dialog = EdgeToEdgeBottomSheetDialog(
                    context,
                    SharedR.style.AppBottomSheetDialogTheme,
                )

                // Each row is inserted at index 0, ahead of every existing child, so rows appear
                // in reverse list order above the layout's own views.
                for (type in applyUrlTypes) {
                    val itemRow = inflater.inflate(2131558917, null, false)
                    val editIcon = ViewBindings.findChildViewById<ImageView>(itemRow, 2131362410)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + itemRow.resources.getResourceName(2131362410),
                        )
                    val guideline = ViewBindings.findChildViewById<Guideline>(itemRow, 2131362646)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + itemRow.resources.getResourceName(2131362646),
                        )
                    val subtitle = ViewBindings.findChildViewById<TextView>(itemRow, 2131363514)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + itemRow.resources.getResourceName(2131363514),
                        )
                    val title = ViewBindings.findChildViewById<TextView>(itemRow, R.id.title)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + itemRow.resources.getResourceName(R.id.title),
                        )
                    val itemLayout = itemRow as ConstraintLayout
                    val itemBinding = BindingViews(itemLayout, editIcon, guideline, subtitle, title)

                    title.text = urlMatcher.labelFor(type)

                    val applyUrl = urlMatcher.getApplyUrl(type, providedUrl)
                    // With no apply URL the subtitle is hidden and the guideline moved to 100%, so
                    // the title gets the full row height.
                    if (applyUrl.isBlank()) {
                        subtitle.visibility = View.GONE
                        guideline.setGuidelinePercent(1.0f)
                    } else {
                        subtitle.text = applyUrl
                    }

                    // The edit icon marks only the row whose type equals the control's current
                    // apply type.
                    editIcon.visibility =
                        if (type == urlApplyType) View.VISIBLE else View.GONE

                    // Each row gets its own listener carrying the shared wrapper, the dialog, and
                    // this row's type and binding.
                    itemLayout.setClickListenerWrapped(
                        HistoryVisibilityClickListener(applyUrlTypeListener, dialog, type, itemBinding, 1),
                    )
                    applyUrlTypesContainer.addView(itemLayout, 0)
                }

                dialog.setContentView(applyUrlTypesContainer)
                (rootBinding.child as TextView).setClickListenerWrapped(DialogClickAction(dialog, 18))
                dialog.show()

                // Kept on the control so the next kind 3 click can dismiss it before building a
                // new one.
                control.dialog = dialog
            }
            5 -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val fragment = target as WebPortalAgrFragmentDialog
                AgreementDialog(
                    fragment.requireContext(),
                    2131951633,
                    2132017263,
                ).show()
            }
            else -> {
                val dialog = target as WhatsNewBottomSheetDialog
                // Acts only on a cancelable sheet that is showing. The windowCloseOnTouchOutside
                // theme value, default true, is read once and cached behind a flag; later clicks
                // reuse the cached value.
                if (dialog.cancelable && dialog.isShowing) {
                    if (!dialog.canceledOnTouchOutsideSet) {
                        val array = dialog.context.obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside),
                        )
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true)
                        // The TypedArray must be recycled after reading so the platform can reuse
                        // it.
                        array.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
        }
    }
}
