package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType;

public abstract class IntentSenderTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$IntentSenderType;

    static {
        int[] mapping = new int[IntentSenderType.values().length];
        // The separate try blocks keep one missing constant from stopping the rest of the table
        // from being filled.
        try {
            mapping[IntentSenderType.AUTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[IntentSenderType.PROMPT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$IntentSenderType = mapping;
    }
}
