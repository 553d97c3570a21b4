/*
 * Builds a table once, at class load, that maps each ServicesProvider ordinal to a case number
 * from 1 to 5, so a switch over the enum uses fixed numbers even if the enum's constant order
 * changes. Each put sits in its own try because NoSuchFieldError is raised when a constant no
 * longer exists; that entry then stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider;

public abstract class ServicesProviderSwitchMap2 {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider;

    static {
        // Sized from the enum's current constant count, so any constant not listed below maps to
        // 0.
        int[] map = new int[ServicesProvider.values().length];
        try {
            map[ServicesProvider.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ServicesProvider.NOTHING_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ServicesProvider.FORCE_NOTHING_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ServicesProvider.GOOGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ServicesProvider.HUAWEI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$domain$device$models$ServicesProvider = map;
    }
}
