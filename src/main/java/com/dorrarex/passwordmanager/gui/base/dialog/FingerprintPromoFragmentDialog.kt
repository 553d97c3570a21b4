package com.dorrarex.passwordmanager.gui.base.dialog

import android.app.Dialog
import android.os.Bundle

import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareCompatDialogFragment

import unnamed.FingerprintPromoDialog

class FingerprintPromoFragmentDialog : SystemBarsAwareCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         val act = requireActivity() as MainActivity
        // The host must be MainActivity, or the cast throws. The callback is tied to this
        // fragment: it closes it when the promo is done.
        return FingerprintPromoDialog(act) { dismissAllowingStateLoss() }
    }

}
