/*
 * Fills an array once, at class load, mapping each listed ProviderTypeEnum ordinal to a case
 * number from 1 to 10. Ordinals of unlisted constants stay 0. Each store catches NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of breaking class initialization.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.ProviderTypeEnum;

// Ordinal lookup table used by switch statements over ProviderTypeEnum.
public abstract class ProviderTypeSwitchMap {
  public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$ProviderTypeEnum;

  static {
    // The length comes from values(), not from the ten listed constants, so any extra constant
    // gets a zero slot. GOOGLE maps to 1 and ACCOUNT_PORTAL_GENERAL to 4.
    int[] providerTypes = new int[ProviderTypeEnum.values().length];
    try {
      providerTypes[ProviderTypeEnum.GOOGLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.FACEBOOK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.YANDEX.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_GENERAL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_GOOGLE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_FACEBOOK.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_APPLE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_YANDEX.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_VK.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      // Highest case number. Adding a handled constant means adding another guarded store with the
      // next number.
      providerTypes[ProviderTypeEnum.ACCOUNT_PORTAL_WECHAT.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$ProviderTypeEnum = providerTypes;
  }
}
