/*
 * Lookup table from ScanState ordinals to case numbers 1 to 3 (Scanning, Stopped, Idle), used by
 * switch statements over that enum.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore$ScanState;

public abstract class ScanStateSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$main$qrcode$ui$QrCodeStore$ScanState;

    static {
        // Sized to the enum so each ordinal has a slot; ordinals not listed below stay 0.
        int[] states = new int[QrCodeStore$ScanState.values().length];
        // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot 0
        // instead of failing class initialization.
        try {
            states[QrCodeStore$ScanState.Scanning.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[QrCodeStore$ScanState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[QrCodeStore$ScanState.Idle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$main$qrcode$ui$QrCodeStore$ScanState = states;
    }
}
