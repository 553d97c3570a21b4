package com.dorrarex.passwordmanager.mainscreen.menu

import android.content.DialogInterface
import unnamed.CreateOtpEvent
import unnamed.MainScreenCreateDialogs

/**
 * Action which should be performed if user click otp create item in menu
 */
private class OtpCreateAction(
    /**
     * Pop up dialogs
     */
    private val dialogs: MainScreenCreateDialogs
) : (DialogInterface, Int) -> Unit {

    /**
     * The dialog and the clicked index are both ignored, so any click sends CreateOtpEvent.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialogs.viewModel.onEvent(CreateOtpEvent)
    }

}
