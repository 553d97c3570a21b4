package unnamed

/**
 * An event that asks the screen to show a snackbar.
 */
interface SnackbarEvent2
