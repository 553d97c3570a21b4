/*
 * One click listener serves several screens, choosing its behaviour from the integer kind and
 * casting target and payload to the types that branch expects. Kind 0 opens a tool from the tools
 * list, kind 1 selects a radio layout in its group, kind 2 clears the unsupported notice of an
 * entry dialog, kind 3 handles the GDPR agreement check, and any other kind forwards a what's-new
 * page. Passing a target or payload of the wrong type for the kind fails with a ClassCastException
 * on the first click, not at construction.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.domain.agreements.gui.WebPortalAgrFragmentDialog
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.dialog.ViewEntryDialogFragment
import com.dorrarex.passwordmanager.gui.navigation.placeholder.ToolsPlaceholderContent.ToolId
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeDialogFragment
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.uikit2.components.gdpr.GdprCheckView
import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem
import com.dorrarex.uikit2.widget.button.UikitRbLayout
import com.dorrarex.uikit2.widget.button.UikitRbLayoutGroup

class ClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * Builds a kind 2 handler, with the fragment as target and the edit type as payload.
     */
    constructor(fragment: ViewEntryDialogFragment, expiry: EditTypeExpiry, type: EditableDataFactory.EditType) :
        this(2, fragment, type)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The tool click is routed through the adapter's clickListener fragment, which
                // supplies the activity, context and fragment manager below.
                val adapter = target as ToolsAdapter
                val tool = payload as ToolItem
                val frag = adapter.clickListener

                // Only these three ids act here; each logs its own analytics event before opening
                // anything.
                when (tool.id) {
                    ToolId.PassGen -> {
                        CommonUtils3.logEvents(FirebaseAppEvents.instruments_password_generator)
                        // The generator dialog gets the fragment's activity and a
                        // DispatchingFunction built with selector 21.
                        PasswordGeneratorDialog(frag.requireActivity(), DispatchingFunction(21)).show()
                    }

                    ToolId.PassCheck -> {
                        CommonUtils3.logEvents(FirebaseAppEvents.instruments_security_check)
                        val activity = frag.requireActivity()
                        val intent = Intent(frag.requireContext(), CheckSecurityActivity::class.java)
                        // Excluding from recents and reordering to front means an existing
                        // CheckSecurityActivity instance is brought forward instead of a second
                        // one being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.putExtra("skip_check", false)
                        activity.startActivity(intent)
                    }

                    ToolId.ChromeImport -> {
                        CommonUtils3.logEvents(FirebaseAppEvents.instruments_import)
                        ImportFromChromeDialogFragment().show(
                            frag.requireActivity().supportFragmentManager,
                            "import_chrome_dialog"
                        )
                    }
                }
            }

            1 -> {
                // Selects the clicked layout and leaves the group to deselect its other members.
                UikitRbLayoutGroup.selectExclusively(
                    target as UikitRbLayout,
                    payload as UikitRbLayoutGroup
                )
            }

            2 -> {
                val frag = target as ViewEntryDialogFragment
                val selected = payload
                frag.unsupportedNotice.visibility = View.GONE
                // The payload is cast to EditType a second time here, since the local copy is
                // typed Any?.
                EditTypeExpiry.track(selected as EditableDataFactory.EditType)
            }

            3 -> {
                val checkView = target as GdprCheckView
                val frag = payload as WebPortalAgrFragmentDialog

                // A checked box accepts: the fragment's agreement checker is reset and the
                // fragment is dismissed, with no dialog shown.
                if (checkView.checkBox.isChecked) {
                    frag.mWebportalAgreementChecker.resetAgreements()
                    frag.dismiss()
                } else {
                    val context = frag.requireContext()
                    val licenseManager = frag.mLicenseManager
                    // The license's premium flag picks which explanation text is shown, premium or
                    // free.
                    val isPremium = licenseManager.nativeGetLicenseInfo().isPremium()

                    val callback = frag::declineAgreement
                    // The negative action only cancels the explanation dialog; the positive one
                    // passes the dialog to the fragment's declineAgreement.
                    val callbackForNeg = { dialog: AlertDialog -> dialog.cancel() }
                    val callbackForPos = { dialog: AlertDialog -> callback(dialog) }
                    val title = context.resources.getString(R.string.gdpr_explanation_dialog_title)
                    val messageId = if (isPremium)
                        R.string.gdpr_explanation_dialog_message_premium
                    else
                        R.string.gdpr_explanation_dialog_message_free
                    val message = context.resources.getString(messageId)

                    val alertBuilder = MaterialAlertDialogBuilder(context, R.style.AppAlertDialogTheme)
                    // The layout is inflated with a null parent because the builder attaches it as
                    // the dialog's custom view.
                    val dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_gdpr_explanation_layout, null)
                    dialogView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_cover_all_gdpr))
                    dialogView.findViewById<TextView>(R.id.dialog_title).text = title
                    dialogView.findViewById<TextView>(R.id.dialog_message).text = message
                    alertBuilder.setView(dialogView)

                    // The dialog is created before the button listeners are set, because both
                    // lambdas need this instance to cancel or pass on.
                    val dialog = alertBuilder.create()
                    val declineButton = dialogView.findViewById<Button>(R.id.button_decline)
                    declineButton.setText(R.string.myminder_rename_dialog_decline_button)
                    declineButton.setClickListenerWrapped { _ ->
                        callbackForNeg(dialog)
                    }

                    val acceptButton = dialogView.findViewById<Button>(R.id.button_accept)
                    acceptButton.setText(R.string.gdpr_explanation_dialog_accept_button)
                    acceptButton.setClickListenerWrapped { _ ->
                        callbackForPos(dialog)
                    }

                    dialog.show()
                }
            }

            else -> {
                // Every kind not handled above lands here, so it must carry a WhatsNewPagerAdapter
                // and a WhatsNewItem; with no dialogForwarder set, the click does nothing.
                val adapter = target as WhatsNewPagerAdapter
                val item = payload as WhatsNewItem
                adapter.dialogForwarder?.onSelected(item.layoutRes)
            }
        }
    }
}
