/*
 * Switch table indexed by StringsVariant ordinal: Default maps to 1, Petka to 2 and WhoCalls to 3.
 * Ordinals of any other constant stay 0.
 */
package unnamed;

import com.dorrarex.platform.components.common.ui.config.StringsVariant;

public abstract class StringsVariantSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$common$ui$config$StringsVariant;

    static {
        int[] mapping = new int[StringsVariant.values().length];
        // Each entry sits in its own try, so a constant missing at run time skips only that entry
        // instead of failing class initialisation.
        try {
            mapping[StringsVariant.Default.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StringsVariant.Petka.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[StringsVariant.WhoCalls.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$kaspersky$platform$components$common$ui$config$StringsVariant = mapping;
    }
}
