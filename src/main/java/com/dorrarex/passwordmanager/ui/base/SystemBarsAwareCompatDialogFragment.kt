package com.dorrarex.passwordmanager.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment

/** The AppCompat form of [SystemBarsAwareDialogFragment]. */
open class SystemBarsAwareCompatDialogFragment : AppCompatDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarsPadding(view)
    }
}
