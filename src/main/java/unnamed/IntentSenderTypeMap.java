/*
 * Builds once, at class load, a lookup from IntentSenderType ordinal to a case number. AUTH maps
 * to 1, PROMPT to 2, and any other constant keeps the default 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.IntentSenderType;

// Switch table mapping IntentSenderType ordinals to case numbers
public abstract class IntentSenderTypeMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$IntentSenderType;

    static {
        int[] table = new int[IntentSenderType.values().length];
        try {
            // If the enum at run time lacks this constant, NoSuchFieldError is swallowed and no
            // slot is set.
            table[IntentSenderType.AUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[IntentSenderType.PROMPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$IntentSenderType = table;
    }
}
