/*
 * Builds a wrap-height bottom sheet listing denied permissions, with an OK button and an optional
 * skip button. Its settings come from a PermissionsDeniedConfig parcelled in the fragment
 * arguments under "ARG_CONFIG". The config is read lazily, on first use in createContentView.
 * onCreateDialog registers a back-press callback, and the overrides supply dragging, height and
 * content.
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
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import unnamed.DeniedDialogBackCallback
import unnamed.PermissionDeniedClickListener
import unnamed.PermissionInfoAdapter
import unnamed.setClickListenerWrapped

class PermissionDeniedDialogFragment : BaseExpandedBottomSheet() {

    companion object {
        /**
         * Uses the class-typed getParcelable on API 33 and above and the deprecated untyped one
         * below. requireArguments throws IllegalStateException when no arguments were set, and !!
         * throws NullPointerException when the key is absent.
         */
        private fun PermissionDeniedDialogFragment.readConfig(): PermissionsDeniedConfig {
            val args = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ARG_CONFIG", PermissionsDeniedConfig::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("ARG_CONFIG")!!
            }
        }
    }

    /**
     * One flag decides both whether the sheet can be dragged and what the back-press callback is
     * given.
     */
    private val slideCancellable: Boolean = true

    internal val config: PermissionsDeniedConfig by lazy { readConfig() }

    private val backPressedCallback by lazy { DeniedDialogBackCallback(this, slideCancellable) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as androidx.appcompat.app.AppCompatDialog).onBackPressedDispatcher.addCallback(this, backPressedCallback)
        return dialog
    }



    override fun isDraggable() = slideCancellable

    override fun getSheetHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createContentView(): View {
        // Inflated with no parent, so no container supplies the root's layout params.
        val view = layoutInflater.inflate(2131558844, null, false)

        // Every child of the layout must be present, the first missing one is reported by name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val skipButton = requireChild<MaterialButton>(2131362037)
        // Views whose results are dropped are looked up only so that the method fails early if the
        // layout lacks them.
        requireChild<ConstraintLayout>(2131362258)
        requireChild<Guideline>(2131362867)
        val okButton = requireChild<MaterialButton>(2131363199)
        val permissionsList = requireChild<RecyclerView>(2131363207)
        requireChild<Guideline>(2131363294)
        requireChild<TextView>(R.id.title)
        requireChild<TextView>(2131363855)
        requireChild<TextView>(2131363856)
        val root = view as NestedScrollView

        val adapter = PermissionInfoAdapter(PermissionInfoStyle.DENIED_STYLE)
        adapter.submitList(config.permissions)
        permissionsList.adapter = adapter

        okButton.setClickListenerWrapped(PermissionDeniedClickListener(this, 0))

        skipButton.isGone = !config.skipEnabled
        if (config.skipEnabled) {
            skipButton.setClickListenerWrapped(PermissionDeniedClickListener(this, 1))
        }

        return root
    }
}
