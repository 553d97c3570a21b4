/*
 * Builds a DialogComponent for an auth error dialog type, passing the context, type and both
 * callbacks through unchanged.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

public class AuthErrorDialogComponentFactory : EmptyMarkerB {

    /**
     * Makes a new component on each call; the factory keeps no state.
     */
    public fun createAuthErrorDialog(
        context: ComponentContext,
        dialogType: MykAuthErrorDialogType,
        onActionClicked: (action: MykAuthErrorDialogType) -> Unit,
        onDismissRequested: () -> Unit,
    ): DialogComponent =
        DialogComponent(
            componentContext = context,
            dialogType = dialogType,
            onActionClicked = onActionClicked,
            onDismissRequested = onDismissRequested
        )
}
