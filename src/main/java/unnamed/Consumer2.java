package unnamed;

/**
 * Told when a dialog has been dismissed (the password generator's and password history's
 * dismiss listener).
 */
public interface Consumer2 {
    void onDismiss();
}
