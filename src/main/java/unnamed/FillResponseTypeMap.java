/*
 * Switch table mapping each FillResponseType ordinal to a case number: LOCKED 1, UNLOCKED 2, EMPTY
 * 3, and 0 for any other constant. Each store sits in its own try block, so a constant missing at
 * runtime leaves only that entry at 0 instead of failing class initialization.
 */
package unnamed;

import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType;

public abstract class FillResponseTypeMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$FillResponseType;

    static {
        int[] map = new int[FillResponseType.values().length];
        try {
            map[FillResponseType.LOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FillResponseType.UNLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FillResponseType.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$autofill$impl$internal$data$enums$FillResponseType = map;
    }
}
