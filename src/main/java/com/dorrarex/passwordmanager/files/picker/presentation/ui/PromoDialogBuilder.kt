package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.Callback2
import unnamed.DialogFactory2

/** The free tier's promo after an import (ShowPurchasePromoAction): DialogFactory2's confirm dialog, by the names it is called with. */
internal object PromoDialogBuilder {
    fun createConfirmDialog(
        context: Context,
        title: String,
        subtitle: String,
        unlockButtonText: Int,
        cancelButtonText: Int,
        onUnlockClick: () -> Unit,
        setResultIntent: () -> Unit,
    ): AlertDialog = DialogFactory2.createConfirmDialog(
        context, title, subtitle, cancelButtonText, unlockButtonText, Callback2 { onUnlockClick() }, Callback2 { setResultIntent() }
    )
}

internal object SaleScreenDialogHelper {
    /** A sale screen still shown under the tag is closed, so the new one is the only one. */
    fun prepareSaleScreen(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag("SalesScreenDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
