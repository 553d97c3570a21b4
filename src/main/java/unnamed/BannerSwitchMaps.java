/*
 * Holds two lookup tables that turn enum ordinals into small fixed case numbers: one for two
 * feature flags and one for three banner types. Each table has one slot per enum constant, and
 * constants not listed keep 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.config.FeatureFlags;
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType;

public abstract class BannerSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$config$FeatureFlags = new int[FeatureFlags.values().length];
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType;

    static {
        try {
            // If the enum has no such constant at run time, NoSuchFieldError is swallowed and the
            // slot stays 0, so class loading still finishes.
            $SwitchMap$com$kaspersky$passwordmanager$domain$config$FeatureFlags[FeatureFlags.GH_4373345_BANNER_CLOUD_BACKUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$config$FeatureFlags[FeatureFlags.GH_4373347_BANNER_CLOUD_SYNC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The numbers do not depend on ordinals: BANNER_PRIVACY maps to 3 wherever it sits in the
        // enum.
        $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType = new int[BannerType.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType[BannerType.BANNER_GH_CLOUD_BACKUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType[BannerType.BANNER_GH_CLOUD_SYNC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType[BannerType.BANNER_PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
