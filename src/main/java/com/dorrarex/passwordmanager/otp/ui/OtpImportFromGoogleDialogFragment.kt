/*
 * Shows a full-screen dialog for importing authenticator entries from Google, enabled for premium
 * users only. onCreateView inflates the layout, checks its children, and stores the import button,
 * the go-premium button and the toolbar in a MultiRoleHolder. onViewCreated reads them back from
 * that holder, and onDestroyView clears it, so the holder lives only as long as the view. Premium
 * status decides whether import is enabled or the go-premium button is shown, and that button
 * opens the sale screen. A configuration change replaces the dialog with a new instance.
 */
package com.dorrarex.passwordmanager.otp.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareDialogFragment
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import unnamed.AuthHelper
import unnamed.DialogClickListener4
import unnamed.SaleScreenLauncher
import unnamed.setClickListenerWrapped
import unnamed.MultiRoleHolder

@StabilityInferred(parameters = 0)
class OtpImportFromGoogleDialogFragment : SystemBarsAwareDialogFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView, and onViewCreated depends on
     * that.
     */
    private var binding: MultiRoleHolder? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Show a fresh copy of this dialog with the same arguments and drop the current one
        OtpImportFromGoogleDialogFragment().apply {
            arguments = this@OtpImportFromGoogleDialogFragment.arguments
        }.show(parentFragmentManager, tag)
        // The state-loss variant does not throw if state has already been saved. The replacement
        // has already been shown under the same tag before this instance goes away.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the full-screen theme is in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(2131558822, null, false)

        // Looks up a child view that the given parent must contain
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val importOtpButton = requireChild<MaterialButton>(view, 2131362709)
        val importOtpGoPremiumButton = requireChild<MaterialButton>(view, 2131362710)
        // The included block is its own view, so its children are searched within it rather than
        // within the outer root.
        val includedLayout = requireChild<View>(view, 2131362711)
        requireChild<TextView>(includedLayout, 2131362199)
        requireChild<TextView>(includedLayout, 2131362200)
        requireChild<TextView>(includedLayout, 2131362201)
        requireChild<TextView>(includedLayout, 2131362203)
        requireChild<TextView>(includedLayout, 2131363116)
        requireChild<TextView>(includedLayout, 2131363117)
        requireChild<TextView>(includedLayout, 2131363118)
        requireChild<TextView>(includedLayout, 2131363119)
        includedLayout as ConstraintLayout
        requireChild<TextView>(view, R.id.title)
        val toolbar = requireChild<Toolbar>(view, 2131363708)
        requireChild<ConstraintLayout>(view, 2131363741)

        val root = view as ConstraintLayout
        binding = MultiRoleHolder(root, importOtpButton, importOtpGoPremiumButton, toolbar, 15, false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws IllegalArgumentException if onCreateView did not store the holder.
        val binding = requireNotNull(binding)
        val isPremium = AuthHelper.isPremium()

        val importOtpButton = binding.fourth as MaterialButton
        val importOtpGoPremiumButton = binding.third as MaterialButton

        // Premium users get an enabled import button and no upsell. Other users see the go-premium
        // button next to a disabled import button.
        if (isPremium) {
            importOtpGoPremiumButton.visibility = View.GONE
        } else {
            importOtpGoPremiumButton.visibility = View.VISIBLE
        }
        importOtpButton.isEnabled = isPremium
        importOtpButton.setClickListenerWrapped { DialogClickListener4(this, 0).onClick(it) }
        importOtpGoPremiumButton.setClickListenerWrapped {
            upgradeToPremiumForOtp()
        }
        (binding.second as Toolbar).setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /** The upgrade button opens the sale screen, as a subscribe request does elsewhere. */
    private fun upgradeToPremiumForOtp() {
        SaleScreenLauncher.launchSaleScreen(parentFragmentManager, SaleScreenShowMode.Standard)
    }
}
