/*
 * Maps each IAppOpsManagerEx$State ordinal to a small case number (ALLOW to 1, DENY to 2, every
 * other constant to 0), so a switch can branch on a fixed int table.
 */
package unnamed;

import com.dorrarex.passwordmanager.platformspecific.appopsmanager.IAppOpsManagerEx$State;

public abstract class AppOpsStateSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$platformspecific$appopsmanager$IAppOpsManagerEx$State = new int[IAppOpsManagerEx$State.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$passwordmanager$platformspecific$appopsmanager$IAppOpsManagerEx$State[IAppOpsManagerEx$State.ALLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$platformspecific$appopsmanager$IAppOpsManagerEx$State[IAppOpsManagerEx$State.DENY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
