package unnamed

/** An SSO screen event: an error or a dialog to show (ShowSsoError, ShowErrorAction2, ShowAuthDialogAction2, ...). */
interface SsoErrorEvent
