/*
 * Builds, once at class initialization, a table that turns a ProviderTypeEnum ordinal into a fixed
 * case number from 1 to 10. The array is sized to the enum's constant count at run time, so any
 * ordinal is a valid index. Constants that are not listed, or that are missing at run time, keep
 * the default value 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.ProviderTypeEnum;

public abstract class ProviderTypeMapping {

   public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$ProviderTypeEnum;

   static {
      final int[] mapping = new int[ProviderTypeEnum.values().length];
      // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips only
      // that entry instead of failing initialization; for example, GOOGLE still gets 1 even if
      // YANDEX is gone.
      try {
         mapping[ProviderTypeEnum.GOOGLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.FACEBOOK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.YANDEX.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_GENERAL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_GOOGLE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_FACEBOOK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_APPLE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_YANDEX.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_VK.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ProviderTypeEnum.ACCOUNT_PORTAL_WECHAT.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$ProviderTypeEnum = mapping;
   }

} // end class ProviderTypeMapping
