/*
 * Assigns each PasswordStrength constant a case number that rises with strength: Low 1, Normal 2,
 * AboveNormal 3, High 4. A switch can look up a strength's ordinal here and branch on that number.
 * Any constant not listed, or one missing at run time, reads 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.dao.passwords.PasswordStrength;

public abstract class PasswordStrengthSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$dao$passwords$PasswordStrength = new int[PasswordStrength.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$passwords$PasswordStrength[PasswordStrength.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$passwords$PasswordStrength[PasswordStrength.Normal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$passwords$PasswordStrength[PasswordStrength.AboveNormal.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$dao$passwords$PasswordStrength[PasswordStrength.High.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
