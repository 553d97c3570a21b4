package unnamed

/** An event a screen hands to its snackbar host (e.g. ShowActivationErrorSnackbar). */
interface SnackbarEvent
