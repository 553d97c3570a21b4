/*
 * Two static lookup tables map enum ordinals to small case numbers, one for license binding result
 * codes and one for masked email result codes. This lets switch statements branch on these enums.
 * Constants not listed stay 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseSignedBindingResult$ResultCode;
import com.dorrarex.platform.components.myk.core.domain.models.MykMaskedEmailResult$ResultCode;

public abstract class ResultCodeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$MykLicenseSignedBindingResult$ResultCode;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$MykMaskedEmailResult$ResultCode;

    static {
        // The array is sized from values() at class load, so every ordinal has a slot.
        int[] bindingCodes = new int[MykLicenseSignedBindingResult$ResultCode.values().length];
        // Each mapping sits in its own try block. If a listed constant is absent from the loaded
        // enum, only that entry is skipped and class initialization still completes.
        try {
            bindingCodes[MykLicenseSignedBindingResult$ResultCode.ActivationCodeNotFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bindingCodes[MykLicenseSignedBindingResult$ResultCode.LicenseOwnerIsUndefined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bindingCodes[MykLicenseSignedBindingResult$ResultCode.LicenseOwnerIsAnotherUser.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bindingCodes[MykLicenseSignedBindingResult$ResultCode.GeneralError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bindingCodes[MykLicenseSignedBindingResult$ResultCode.NoConnectionError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // For example, NoConnectionError maps to 5 in this table but to 2 in the masked email
        // table.
        $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$MykLicenseSignedBindingResult$ResultCode = bindingCodes;
        int[] maskedEmailCodes = new int[MykMaskedEmailResult$ResultCode.values().length];
        try {
            maskedEmailCodes[MykMaskedEmailResult$ResultCode.UserNotFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            maskedEmailCodes[MykMaskedEmailResult$ResultCode.NoConnectionError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$MykMaskedEmailResult$ResultCode = maskedEmailCodes;
    }
}
