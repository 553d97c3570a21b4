/*
 * Gives MykNavWizardResult constants fixed case numbers. The array is sized to the enum and
 * indexed by ordinal, and holds 1 to 5 for NotSignedInSkipped, SignedIn, SignedInWithLicense,
 * SignedInNoLicenses and UseFreeFromLicenses, with 0 for any other constant. A switch on the entry
 * at result.ordinal() therefore keeps its cases even if the enum's declaration order changes.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

public abstract class NavWizardResultSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult = new int[MykNavWizardResult.values().length];

    static {
        // Each store has its own try, so a constant absent at run time (NoSuchFieldError) leaves
        // only its slot at 0 while the rest still fill.
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.NotSignedInSkipped.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedIn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInWithLicense.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInNoLicenses.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.UseFreeFromLicenses.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
