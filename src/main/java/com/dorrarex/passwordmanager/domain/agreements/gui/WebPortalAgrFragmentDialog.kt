/*
 * Shows a consent dialog for the web portal agreement that the user cannot cancel, built from a
 * terms-and-conditions view with every optional section hidden. onCreate pulls the agreement
 * checker and license manager from the app component and calls checkAgreement before any view
 * exists. onCreateView makes the consent row toggle its checkbox and makes the button record
 * acceptance only when the box is checked, then dismiss. declineAgreement records a decline coming
 * from a separate alert dialog. show falls back to a commit that allows state loss when a normal
 * show throws.
 */
package com.dorrarex.passwordmanager.domain.agreements.gui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import com.dorrarex.uikit2.components.gdpr.GdprCheckView
import com.dorrarex.uikit2.components.gdpr.GdprTermsAndConditionsView
import unnamed.AppComponent
import unnamed.ViewAccessibility
import unnamed.DependencyProvider
import unnamed.DeviceUtils
import unnamed.AgreementSettings2 as WebPortalAgreementChecker

class WebPortalAgrFragmentDialog : BaseDialogFragment() {
    lateinit var mWebportalAgreementChecker: WebPortalAgreementChecker
    lateinit var mLicenseManager: LicenseManager
    private lateinit var mAgrView: GdprTermsAndConditionsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (DependencyProvider.main() as AppComponent).apply {
            mWebportalAgreementChecker = appComponent4.defaultProviderA.get() as WebPortalAgreementChecker
            mLicenseManager = licenseManagerProvider.get() as LicenseManager
        }
        // Back presses and touches outside the dialog don't close it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.PwmAgreementTheme)

        // Phones are locked to portrait; tablets keep the activity's current orientation.
        if (!DeviceUtils.isTablet(requireContext())) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        mWebportalAgreementChecker.checkAgreement()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.gdpr_fragment_dialog, container, false)
        mAgrView = rootView.findViewById(R.id.gdpr_terms_and_conditions)
        mAgrView.setTitle(getText(R.string.str_gdpr_title))
        mAgrView.setMainText(getText(R.string.str_gdpr_description))

        mAgrView.setShowKsnMarketing(false)

        mAgrView.setShowEula(false)
        mAgrView.setShowPrivacyPolicy(false)
        mAgrView.setShowGdprCheckView(false)

        mAgrView.setShowKsnNonMarketing(false)

        val consentCheckView =
            mAgrView.findViewById<View>(R.id.consent) as GdprCheckView

        // A click anywhere on the consent row toggles its checkbox; the safe cast makes the click
        // do nothing if the clicked view is not a GdprCheckView.
        ViewAccessibility.setClickListenerWrapped(consentCheckView, OnClickListener {
            (it as? GdprCheckView)?.apply {
                checkBox.toggle()
            }
        })

        mAgrView.setOnButtonClickListener(OnClickListener {
            // With the box unchecked nothing is recorded, not even false, yet the dialog still
            // closes.
            if (consentCheckView.checkBox.isChecked) {
                mWebportalAgreementChecker.setAgreementAccepted(true)
            }

            dismiss()
        })

        return rootView
    }

    /**
     * The GDPR explanation's accept button (ClickHandler kind 3): the user keeps the web portal
     * agreement declined; the explanation and this dialog close.
     */
    fun declineAgreement(dialog: AlertDialog) {
        dialog.dismiss()
        mWebportalAgreementChecker.setAgreementAccepted(false)
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // On the normal path the fragment is always registered under this fixed tag.
            super.show(manager, "WebPortalAgrFragmentDialog")
        } catch (e: Exception) {
            // Fall back to committing with state loss if the regular show fails
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // This lets the add go through even after the host has saved its state, at the cost of
            // the dialog possibly not surviving a later state restore.
            transaction.commitAllowingStateLoss()
        }
    }
}
