/*
 * Shows a confirm dialog about unlocking file attachments and gives it two callbacks, one running
 * PurchasePromoAction and one opening the sale screen dialog.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.fragment.app.Fragment

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog

import com.dorrarex.passwordmanager.files.picker.presentation.ui.PromoDialogBuilder
import com.dorrarex.passwordmanager.files.picker.presentation.ui.SaleScreenDialogHelper

/**
 * Runs SaleScreenDialogHelper's preparation on the same fragment manager before showing the sale
 * screen dialog under a fixed tag.
 */
private fun ImportDocumentUiHelper.showSaleScreen() {
    val fragmentManager = fragmentManager()
    SaleScreenDialogHelper.prepareSaleScreen(fragmentManager)
    SaleScreenFragmentDialog().show(
        fragmentManager,
        "SalesScreenDialog"
    )
}

/**
 * Both the context and the strings come from the fragment's activity, so the fragment must be
 * attached when this is called.
 */
internal fun ImportDocumentUiHelper.showPurchasePromo(fragment: Fragment) {
    val context = fragment.requireActivity()
    // A fresh PurchasePromoAction is created each time the unlock callback runs.
    val onUnlockClick: () -> Unit = {
        PurchasePromoAction().call()
    }
    // Only opens the sale screen through this helper; when it is invoked is decided inside
    // PromoDialogBuilder.
    val setResultIntent: () -> Unit = {
        this.showSaleScreen()
    }
    // Title and subtitle are resolved to strings here, while the button labels go in as resource
    // ids for the builder to resolve.
    PromoDialogBuilder.createConfirmDialog(
        context = context,
        title = context.getResources()
            .getString(R.string.files_attach_promo_dialog_title),
        subtitle = context.getResources()
            .getString(R.string.files_attach_promo_dialog_subtitle),
        unlockButtonText = R.string.unlock,
        cancelButtonText = R.string.not_now,
        onUnlockClick = onUnlockClick,
        setResultIntent = setResultIntent
    ).show()
}
