/*
 * Builds a table from ordinals of the Style enum to switch branch numbers: Alert maps to 1 and
 * BottomSheet to 2. A constant missing at run time leaves its slot at 0.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ui.ActivationErrorUiProvider$Style;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ui$ActivationErrorUiProvider$Style;

    static {
        int[] ordinals = new int[ActivationErrorUiProvider$Style.values().length];
        try {
            ordinals[ActivationErrorUiProvider$Style.Alert.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivationErrorUiProvider$Style.BottomSheet.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$license$activation$error$ui$ActivationErrorUiProvider$Style = ordinals;
    }
}
