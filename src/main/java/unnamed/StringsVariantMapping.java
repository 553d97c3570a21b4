/*
 * Lookup table that turns each StringsVariant ordinal into a 1-based case number used by switch
 * statements.
 */
package unnamed;

import com.dorrarex.platform.components.common.ui.config.StringsVariant;

public abstract class StringsVariantMapping {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$common$ui$config$StringsVariant;

    static {
        // Sized from values(), so unlisted constants keep 0. Each store catches NoSuchFieldError,
        // which leaves 0 if that constant is absent at runtime.
        int[] ordinals = new int[StringsVariant.values().length];
        try {
            ordinals[StringsVariant.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[StringsVariant.Petka.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[StringsVariant.WhoCalls.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$common$ui$config$StringsVariant = ordinals;
    }
}
