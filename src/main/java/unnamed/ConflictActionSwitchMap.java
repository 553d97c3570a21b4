package unnamed;

import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction;

public abstract class ConflictActionSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$otp$ConflictAction;

    static {
        int[] mapping = new int[ConflictAction.values().length];
        // Each entry is guarded on its own, so a constant missing at run time throws a
        // NoSuchFieldError that leaves only its own slot at 0.
        try {
            mapping[ConflictAction.Replace.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ConflictAction.Abort.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ConflictAction.SaveCopy.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$domain$data$dao$otp$ConflictAction = mapping;
    }
}
