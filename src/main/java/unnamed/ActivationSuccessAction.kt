package unnamed

/** The success dialog store's bootstrap action: build the dialog for the activated license (ActivationSuccessDialogExecutor). */
data object ActivationSuccessAction
