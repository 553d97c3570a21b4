/*
 * Forwards each import state it receives, unchanged, to the view model's state processor.
 */
package com.dorrarex.passwordmanager.otp

import unnamed.ImportState

internal class ImportStateObserver(
    private val viewModel: OtpImportViewModelImpl
) : (ImportState) -> Unit {

    override fun invoke(importState: ImportState) {
        viewModel.stateProcessor.onNext(importState)
    }
}
