package unnamed

/** What an activation step ends with: finish the wizard, show a dialog or an error (FinishWizard, ShowAuthDialogAction, Error, ...). */
interface ActivationResult
