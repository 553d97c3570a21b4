package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ErrorSnackbar

class ActivationErrorSnackbar(
    val error: ActivationAdditionalError,
    val onDismissRequest: () -> Unit
) : RenderableComponent {

    @Composable
    override fun Render(modifier: Modifier) {
        // The modifier given to Render is not passed on; ErrorSnackbar keeps its default one.
        ErrorSnackbar(error, onDismissRequest)
    }
}
