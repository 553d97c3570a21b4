package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.MykStatementRequestDialog

/**
 * Holds the dialog's three callbacks for MykStatementRequestDialog.
 */
internal class MykStatementRequestDialogRenderer(
    val onConfirmButtonClick: StatementRequestInvoker,
    val onDismissButtonClick: ConfigComponentFactory,
    val onAgreementClick: StatementRequestInvoker
) : ComposeContent {

    @Composable
    override fun Render(modifier: Modifier) {
        // Passes this renderer so the dialog can reach the callbacks.
        MykStatementRequestDialog(this)
    }
}
