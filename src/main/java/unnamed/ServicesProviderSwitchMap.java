/*
 * Gives one ServicesProvider constant case number 1; every other provider keeps 0, which matches
 * no listed case.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider;

public abstract class ServicesProviderSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider;

    static {
        int[] map = new int[ServicesProvider.values().length];
        try {
            map[ServicesProvider.HUAWEI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider = map;
    }
}
