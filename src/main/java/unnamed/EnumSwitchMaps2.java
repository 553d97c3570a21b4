/*
 * Lookup tables that map enum constants to small case numbers for use by switch statements. Each
 * array is indexed by a constant's ordinal and holds 1, 2, 3 and so on for the listed constants.
 */
package unnamed;

import com.dorrarex.passwordmanager.promo.DelayedRegPromo;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

public abstract class EnumSwitchMaps2 {
    /**
     * Sized from the enum as it is at run time, so every ordinal is a valid index. Constants not
     * assigned below keep the default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult = new int[MykNavWizardResult.values().length];
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$promo$DelayedRegPromo;

    static {
        // Each assignment sits in its own try block. If a constant is missing at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the rest of the table is still filled.
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedIn.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInWithLicense.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInNoLicenses.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.UseFreeFromLicenses.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInWithAlreadyActivatedLicense.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykNavWizardResult[MykNavWizardResult.SignedInSkippedLicenseActivation.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // The second table is created inside the static block and filled the same way, with 1 and
        // 2 for its two listed constants.
        $SwitchMap$com$kaspersky$passwordmanager$promo$DelayedRegPromo = new int[DelayedRegPromo.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$DelayedRegPromo[DelayedRegPromo.Cloud.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$DelayedRegPromo[DelayedRegPromo.Sync.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
