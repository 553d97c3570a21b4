/*
 * Builds two lookup tables that map enum ordinals to switch case numbers, one for scan result
 * types and one for scan types. URL and TEXT map to 1 and 2, and Otp, OtpMigration and Url map to
 * 1, 2 and 3. Every other constant keeps 0. Each assignment has its own try, so a constant that is
 * missing at run time leaves only its own slot at 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.qrscanner.data.model.ScanResultType;
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType;

public abstract class QrScanSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$qrscanner$data$model$ScanResultType;
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$qrscanner$domain$external$ScanType;

    static {
        // Sizing by values().length gives every ordinal a slot.
        int[] resultTypes = new int[ScanResultType.values().length];
        try {
            resultTypes[ScanResultType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            resultTypes[ScanResultType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // The field is assigned only after its table is filled.
        $SwitchMap$com$kaspersky$passwordmanager$qrscanner$data$model$ScanResultType = resultTypes;
        int[] scanTypes = new int[ScanType.values().length];
        try {
            scanTypes[ScanType.Otp.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            scanTypes[ScanType.OtpMigration.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            scanTypes[ScanType.Url.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$qrscanner$domain$external$ScanType = scanTypes;
    }
}
