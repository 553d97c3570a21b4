package unnamed;

/**
 * The dialog the trial auto-activation screen shows in its slot (the error dialog with its result
 * code, the error snackbar, the success and no-connection dialogs); TrialAutoActivationChildFactory
 * builds the child for each.
 */
public interface ActivationDialogEvent {
}
