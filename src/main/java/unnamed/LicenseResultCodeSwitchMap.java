/*
 * Builds two arrays once, at class load, indexed by enum ordinal. Each handled constant maps to a
 * case number starting at 1, and unlisted constants stay 0. Each store is wrapped in a catch of
 * NoSuchFieldError, so a constant absent at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode;
import com.dorrarex.platform.components.myk.auth.models.MykLicenseScreenVariant;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class LicenseResultCodeSwitchMap {
  public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseResultCode;
  public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykLicenseScreenVariant;

  static {
    // Sized from values(), so every ordinal has a slot. Success gets 1, UserDataValidationFailed
    // gets 2, and any other result code stays 0.
    int[] resultCodes = new int[LicenseResultCode.values().length];
    try {
      resultCodes[LicenseResultCode.Success.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      resultCodes[LicenseResultCode.UserDataValidationFailed.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseResultCode = resultCodes;
    // ButtonUseFree through None get 1 to 4 in listing order. A screen variant not listed here
    // reads as 0.
    int[] screenVariants = new int[MykLicenseScreenVariant.values().length];
    try {
      screenVariants[MykLicenseScreenVariant.ButtonUseFree.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      screenVariants[MykLicenseScreenVariant.ButtonBuySubscription.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      screenVariants[MykLicenseScreenVariant.ButtonUseAnotherLicense.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      screenVariants[MykLicenseScreenVariant.None.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$kaspersky$platform$components$myk$auth$models$MykLicenseScreenVariant = screenVariants;
  }
}
