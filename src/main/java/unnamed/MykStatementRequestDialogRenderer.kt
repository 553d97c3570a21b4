/*
 * Compose component that keeps the confirm, dismiss and agreement callbacks and renders
 * MykStatementRequestDialogContent, passing itself so the content can reach those callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.MykStatementRequestDialogContent

class MykStatementRequestDialogRenderer(
    val onConfirmButtonClick: () -> Unit,
    val onDismissButtonClick: () -> Unit,
    val onAgreementClick: () -> Unit
) : ComposeComponent {

    @Composable
    override fun Render(modifier: Modifier) {
        MykStatementRequestDialogContent(this)
    }
}
