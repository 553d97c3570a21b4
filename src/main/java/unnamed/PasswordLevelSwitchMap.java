/*
 * Table from PasswordLevel ordinal to a switch case number, where Weak maps to 1 and Medium to 2.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel;

public abstract class PasswordLevelSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$passwords$PasswordLevel;

    static {
        // Sized by the level count so every ordinal fits, and any level that is not set stays 0.
        int[] iArr = new int[PasswordLevel.values().length];
        // If the constant is absent at run time, NoSuchFieldError is caught and its slot keeps 0.
        try {
            iArr[PasswordLevel.Weak.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PasswordLevel.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$bl$passwords$PasswordLevel = iArr;
    }
}
