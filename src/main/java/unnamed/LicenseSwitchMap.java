/*
 * Builds two lookup tables from enum ordinals to case numbers. The license types Trial, Beta and
 * Commercial map to 1 to 3, and the statuses Active, None, Expired, Paused and Blocked map to 1 to
 * 5. Constants that are not listed keep 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.licensing.LicenseStatus;
import com.dorrarex.passwordmanager.licensing.LicenseType;

public abstract class LicenseSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$licensing$LicenseType;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$licensing$LicenseStatus;

    static {
        int[] typeMap = new int[LicenseType.values().length];
        // Each assignment catches NoSuchFieldError on its own, so a constant missing at run time
        // only leaves its slot at 0, and the other entries are still filled.
        try {
            typeMap[LicenseType.Trial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LicenseType.Beta.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LicenseType.Commercial.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$licensing$LicenseType = typeMap;
        // The table is sized by LicenseStatus.values(), so its length always matches that enum's
        // constant count.
        int[] statusMap = new int[LicenseStatus.values().length];
        try {
            statusMap[LicenseStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LicenseStatus.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LicenseStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LicenseStatus.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LicenseStatus.Blocked.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$licensing$LicenseStatus = statusMap;
    }
}
