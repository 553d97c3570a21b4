package unnamed

/** The success dialog store's state: the dialog to show, or none (MessageReducer3 builds it from ResultReceived). */
typealias ActivationSuccessDialogState = State2
