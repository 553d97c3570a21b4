/*
 * Lookup table from scan type ordinals to switch case numbers: Otp gives 1, OtpMigration gives 2
 * and all others 0. Each assignment sits in its own try, so a constant missing at run time leaves
 * only its own slot at 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;

public abstract class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$qrscanner$domain$external$ScanType;

    static {
        int[] scanTypes = new int[ScanType.values().length];
        try {
            scanTypes[ScanType.Otp.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            scanTypes[ScanType.OtpMigration.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$qrscanner$domain$external$ScanType = scanTypes;
    }
}
