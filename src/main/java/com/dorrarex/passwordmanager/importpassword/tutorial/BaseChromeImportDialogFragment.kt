/*
 * Registers, as each screen is constructed, a CSV document picker that subclasses start from their
 * import buttons. A picked result clears the back stacks named by both Chrome import screens' tags
 * and starts the import activity with that result.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import unnamed.OpenCsvDocumentContract

/**
 * Base for Chrome import screens.
 * Handles choose file intent.
 */
internal open class BaseChromeImportDialogFragment : BaseDialogFragment() {
    val importLauncher = registerForActivityResult(OpenCsvDocumentContract()) {
        // A null result skips both the back stack clearing and the activity start.
        it?.run {
            parentFragmentManager.apply {
                clearBackStack(ImportFromChromeNewTutorialDialogFragment.TAG)
                clearBackStack(ImportFromChromeDialogFragment.TAG)
            }

            Router.startChromeImportActivity(
                this@BaseChromeImportDialogFragment,
                workflowProvider.openWorkflow,
                it
            )
        }
    }
}
