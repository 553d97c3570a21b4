/*
 * Builds a full-height bottom sheet that explains why permissions are needed and reports the
 * user's choice as a fragment result. Settings come from a RationaleConfig parcelled under
 * "ARG_CONFIG". Its cancelEnabled flag drives cancelability, the back-press callback and the
 * toolbar, while skipEnabled drives the skip button. Every button path ends in sendResult, which
 * publishes one RationaleResult and then dismisses the sheet.
 */
package com.dorrarex.passwordmanager.gui.permissions.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleDecision
import com.dorrarex.passwordmanager.gui.permissions.model.RationaleResult
import unnamed.PermissionInfoAdapter
import unnamed.RationaleBackPressedCallback
import unnamed.setClickListenerWrapped

class PermissionsRationaleDialogFragment : BaseExpandedBottomSheet() {

    companion object {
        /**
         * Same lookup as the denied sheet: the typed getParcelable from API 33 and the deprecated
         * one below. It throws if the arguments or the key are missing.
         */
        private fun PermissionsRationaleDialogFragment.readConfig(): RationaleConfig {
            val args = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ARG_CONFIG", RationaleConfig::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ARG_CONFIG")!!
            }
        }
    }

    private val config: RationaleConfig by lazy { readConfig() }

    /**
     * Lazy, so it is first built in onCreateDialog, once the arguments can be read.
     */
    private val backPressedCallback by lazy { RationaleBackPressedCallback(this, config.cancelEnabled) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This first touch of config parses the arguments at dialog creation. With cancelEnabled
        // false, the DialogFragment is not cancelable, so tapping outside does not dismiss it.
        setCancelable(config.cancelEnabled)
        (dialog as androidx.appcompat.app.AppCompatDialog).onBackPressedDispatcher.addCallback(this, backPressedCallback)
        return dialog
    }

    /**
     * Fills the available height, unlike the denied sheet, which wraps its content.
     */
    override fun getSheetHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createContentView(): View {
        val view = layoutInflater.inflate(2131558846, null, false)

        // Every child of the layout must be present, the first missing one is reported by name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val okButton = requireChild<MaterialButton>(2131362034)
        val skipButton = requireChild<MaterialButton>(2131362037)
        requireChild<Guideline>(2131362870)
        val permissionsList = requireChild<RecyclerView>(2131363207)
        requireChild<Guideline>(2131363298)
        requireChild<TextView>(R.id.title)
        val toolbar = requireChild<MaterialToolbar>(2131363708)
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val root = view as ConstraintLayout

        val adapter = PermissionInfoAdapter(PermissionInfoStyle.RATIONALE_STYLE)
        adapter.submitList(config.permissions)
        permissionsList.adapter = adapter

        okButton.setClickListenerWrapped { sendResult(RationaleDecision.ACCEPTED) }

        // Skip is shown and wired only when enabled, so SKIPPED can never be sent otherwise.
        skipButton.isVisible = config.skipEnabled
        if (config.skipEnabled) {
            skipButton.setClickListenerWrapped { sendResult(RationaleDecision.SKIPPED) }
        }

        // The toolbar navigation is the only view that sends CANCELLED, and it appears only when
        // cancelling is allowed, matching setCancelable.
        if (config.cancelEnabled) {
            toolbar.setNavigationOnClickListener { sendResult(RationaleDecision.CANCELLED) }
            toolbar.isVisible = true
        } else {
            // Clearing the listener guarantees a hidden toolbar cannot send CANCELLED.
            toolbar.setNavigationOnClickListener(null)
            toolbar.isVisible = false
        }

        return root
    }

    fun sendResult(decision: RationaleDecision) {
        // Takes the permission of each configured entry, in config order, so the result names
        // every permission the sheet showed.
        val perms = config.permissions.map { it.permission }
        val result = RationaleResult(perms, decision)
        // The same string serves as the request key that listeners register for and as the bundle
        // key holding the RationaleResult. The result is set before dismissSafely is called.
        this.setFragmentResult(
            "PERMISSIONS_RATIONALE_RESULT",
            bundleOf("PERMISSIONS_RATIONALE_RESULT" to result)
        )
        dismissSafely()
    }
}
