/*
 * Maps InsecureCategory ordinals to case numbers 1 and 2, once at class load, so switches over
 * that enum can branch on ints.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.InsecureCategory;

public abstract class InsecureCategoryMapping {
    // Ordinal lookup table used by switches over InsecureCategory.
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory;

    static {
        int[] table = new int[InsecureCategory.values().length];
        // A constant absent at run time raises NoSuchFieldError; catching it leaves that slot 0,
        // the no-match case.
        try {
            table[InsecureCategory.PassInactive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[InsecureCategory.PassNotChecked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$security$data$InsecureCategory = table;
    }
}
