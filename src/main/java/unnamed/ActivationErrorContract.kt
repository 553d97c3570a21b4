package unnamed

/** An auto-activation event the component shows (ShowActivationErrorResult, ShowErrorSnackbar, ...). */
interface ActivationErrorContract
