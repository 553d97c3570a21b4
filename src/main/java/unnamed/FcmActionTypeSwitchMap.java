/*
 * Builds a table that maps FcmActionType ordinals to case numbers: 1 for OpenScreen, 2 for OpenUrl
 * and 3 for OpenMailTo. Every other constant keeps 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActionType;

public abstract class FcmActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$fcm$FcmActionType = new int[FcmActionType.values().length];

    static {
        // Each assignment has its own guard, so a constant absent at run time leaves its slot at 0
        // and does not stop the others.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$fcm$FcmActionType[FcmActionType.OpenScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$fcm$FcmActionType[FcmActionType.OpenUrl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$fcm$FcmActionType[FcmActionType.OpenMailTo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
