package unnamed

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent

/** Builds the dialog that warns before an agreement link is opened (DefaultAgreementComponent's dialog slot). */
interface LinkWarningDialogComponentFactory {
    fun create(
        context: ComponentContext,
        link: String,
        onUserConfirmLink: () -> Unit,
        onDismissRequest: () -> Unit,
    ): ComposeComponent
}
