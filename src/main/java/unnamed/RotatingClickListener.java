/*
 * Kind 0 first cancels any animation running on copyContainer, then rotates it by another 360
 * degrees over 1000 ms. Kinds 1 to 3, and any other value, skip that step, and every kind ends
 * with applySettings.
 */
package unnamed;

import android.view.View;

/**
 * Clicks of the password generator dialog: each kind re-applies the settings from the UI and
 * regenerates (applySettings); kind 0, the refresh button, also spins it once.
 */
public final class RotatingClickListener implements View.OnClickListener {
    public final int kind;
    public final PasswordGeneratorDialog owner;

    public RotatingClickListener(PasswordGeneratorDialog passwordGeneratorDialog, int i) {
        this.kind = i;
        this.owner = passwordGeneratorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PasswordGeneratorDialog passwordGeneratorDialog = this.owner;
        switch (i) {
            case 0:
                // Cancelling first stops a spin that is still running, so a quick second click
                // does not leave two animations overlapping on the view.
                passwordGeneratorDialog.copyContainer.animate().cancel();
                passwordGeneratorDialog.copyContainer.animate().rotationBy(360.0f).setDuration(1000L).start();
                // The animation runs asynchronously, so applySettings is called without waiting
                // for the spin to finish.
                passwordGeneratorDialog.applySettings();
                return;
            case 1:
                passwordGeneratorDialog.applySettings();
                return;
            case 2:
                passwordGeneratorDialog.applySettings();
                return;
            case 3:
                passwordGeneratorDialog.applySettings();
                return;
            // Any kind other than 0 to 3 also just applies the settings again.
            default:
                passwordGeneratorDialog.applySettings();
                return;
        }
    }
}
