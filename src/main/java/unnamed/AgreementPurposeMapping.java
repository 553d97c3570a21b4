/*
 * Builds a lookup table indexed by AgreementPurpose ordinal: LicenseRestriction maps to 1, Main to
 * 2 and Both to 3, and every other slot stays 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose;

public abstract class AgreementPurposeMapping {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$models$AgreementPurpose;

    static {
        int[] ordinals = new int[AgreementPurpose.values().length];
        // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            ordinals[AgreementPurpose.LicenseRestriction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AgreementPurpose.Main.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AgreementPurpose.Both.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$myk$auth$models$AgreementPurpose = ordinals;
    }
}
