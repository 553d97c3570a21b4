package unnamed

/** An activation renewal event the component shows (ShowAuthDialog, ShowActivationErrorDialog, ...). */
interface ActivationErrorEvent
