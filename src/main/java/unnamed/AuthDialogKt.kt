package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorrarex.platform.components.myk.auth.common.MykCustomization

@Composable
fun AuthDialog(
    type: AuthDialogState,
    modifier: Modifier = Modifier
) {
    // The animations are looked up from the composition, but the value is not used
    MykCustomization.animations
    // remember keeps one no-op dismiss lambda across recompositions, so the content always gets
    // the same instance.
    val onDismissRequest = remember { {} }
    AuthDialogContent(type, onDismissRequest, null)
}
