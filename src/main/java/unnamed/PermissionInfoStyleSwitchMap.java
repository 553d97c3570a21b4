/*
 * Maps PermissionInfoStyle ordinals to switch case numbers: DENIED_STYLE to 1, RATIONALE_STYLE to
 * 2, and any other constant to 0. A missing constant's NoSuchFieldError is caught, leaving its
 * slot 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionInfoStyle;

public abstract class PermissionInfoStyleSwitchMap {

    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$permissions$dialogs$PermissionInfoStyle;

    static {
        int[] styles = new int[PermissionInfoStyle.values().length];
        try {
            styles[PermissionInfoStyle.DENIED_STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            styles[PermissionInfoStyle.RATIONALE_STYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$gui$permissions$dialogs$PermissionInfoStyle = styles;
    }
}
