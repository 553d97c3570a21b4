/*
 * Maps PurchaseStoreType ordinals to case numbers 1 and 2 for the two constants assigned below.
 * Every other constant keeps 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType;

public abstract class PurchaseStoreTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$billing$data$PurchaseStoreType;

    static {
        // The table is filled in a local array and stored in the final field only after both
        // guarded assignments have run.
        int[] switchMap = new int[PurchaseStoreType.values().length];
        try {
            switchMap[PurchaseStoreType.HUAWEI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PurchaseStoreType.GOOGLE_PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$billing$data$PurchaseStoreType = switchMap;
    }
}
