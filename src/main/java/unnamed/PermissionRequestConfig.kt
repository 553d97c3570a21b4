package unnamed

/**
 * How a permission request offers its dialogs (PermissionRequestPresenter.config): the rationale
 * and denied dialogs' skip button, the rationale's cancel (its toolbar and back), and whether a
 * permanent denial shows the denied dialog. The callers branch on SKIPPED and CANCELLED, so the
 * notification request (TaskCallbackAdapter) offers all three.
 */
class PermissionRequestConfig(
    val skipEnabled: Boolean = true,
    val cancelEnabled: Boolean = true,
    val deniedDialogEnabled: Boolean = true,
)
