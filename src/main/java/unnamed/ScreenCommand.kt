package unnamed

/** A one-off command to the screen (ShowErrorSnackbar3, OpenAgreementScreen, GoToRenewalScreen, ...). */
interface ScreenCommand
