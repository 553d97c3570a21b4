package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import unnamed.PassGenResult
import unnamed.PassGenViewModel

// Cancels the view model's timer once a password refresh ends, with a result or with an error.
internal class CancelTimerOnRefresh(
    private val viewModel: PassGenViewModel
) : (PassGenResult?, Throwable?) -> Unit {

    override fun invoke(result: PassGenResult?, throwable: Throwable?) {
        // Runs on success and on error alike; both arguments are ignored, and a null timer is
        // skipped.
        viewModel.timer?.cancel()
    }
}
