/*
 * Holds a table from BannerType ordinal to switch case number: cloud backup maps to 1, cloud sync
 * to 2, and every other constant stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType;

public abstract class BannerTypeOrdinals {

  public static final int[] $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType;

  static {
    int[] is = new int[BannerType.values().length];
    try {
      // If this constant is absent from the enum at run time, NoSuchFieldError is swallowed and
      // its slot stays 0.
      is[BannerType.BANNER_GH_CLOUD_BACKUP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[BannerType.BANNER_GH_CLOUD_SYNC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$kaspersky$passwordmanager$promo$ui$banners$BannerType = is;
  }
}
