/*
 * Gives each InsecureCategory constant a fixed case number from 1 to 8, indexed by the constant's
 * ordinal. Switches that use this table depend on those numbers rather than on the enum's
 * declaration order. The array is sized to the enum's current constant count, and any slot left
 * unassigned stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.InsecureCategory;

public abstract class InsecureCategorySwitchMap {
    // Ordinal lookup table for switches over InsecureCategory
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory = new int[InsecureCategory.values().length];

    static {
        // Each assignment has its own try block, so if a constant is missing at runtime only its
        // slot stays 0 and the rest are still filled; for example, PassLeaked's ordinal slot gets
        // 2.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassDuplicate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassLeaked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassMedium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassWeak.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassNotChecked.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassInactive.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassStrong.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory[InsecureCategory.PassAll.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
