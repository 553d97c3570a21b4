/*
 * Builds a lookup array indexed by KlProduct ordinal that gives Kpm 1, WhoCalls 2 and Kisa 3,
 * leaving every other constant at 0.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.models.KlProduct;

public abstract class ProductOrdinalMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$models$KlProduct;

    static {
        int[] ordinals = new int[KlProduct.values().length];
        try {
            ordinals[KlProduct.Kpm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KlProduct.WhoCalls.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KlProduct.Kisa.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$models$KlProduct = ordinals;
    }
}
