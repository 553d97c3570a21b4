/*
 * Switch lookup table from ServicesProvider ordinal to case number. The two listed constants get 1
 * and 2 in the order shown. Any other constant, or one missing at runtime, stays 0 because
 * NoSuchFieldError is caught per slot.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider;

public abstract class ServicesProviderSwitchMap3 {

    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider;

    static {
        int[] providers = new int[ServicesProvider.values().length];
        try {
            providers[ServicesProvider.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            providers[ServicesProvider.HUAWEI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider = providers;
    }
}
