/*
 * Builds, once at class load, an array indexed by InsecureCategory ordinal that holds 1 for
 * PassWeak and 0 for every other constant.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.InsecureCategory;

public abstract class InsecureCategorySwitchMap2 {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory;

    static {
        int[] map = new int[InsecureCategory.values().length];
        // If the runtime enum lacks PassWeak, the NoSuchFieldError is swallowed and the entry
        // stays 0, so class initialization still succeeds.
        try {
            map[InsecureCategory.PassWeak.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory = map;
    }
}
