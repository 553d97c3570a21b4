/*
 * Maps SettingItemType ordinals to the small case labels 1, 2 and 3 for three constants and leaves
 * every other constant at 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

public abstract class SettingItemSwitchMap {
    /**
     * Sized from values() at run time, so the labels follow the ordinals of the enum as loaded
     * rather than fixed indexes.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$settings$items$SettingItemType = new int[SettingItemType.values().length];

    static {
        // constants missing at runtime are skipped
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$settings$items$SettingItemType[SettingItemType.RESET_SORTING_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$settings$items$SettingItemType[SettingItemType.CLOUD_DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$settings$items$SettingItemType[SettingItemType.LOCK_DB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
