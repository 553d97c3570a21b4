/*
 * Toggle setting item that adds nothing of its own: it passes its two strings, boolean flag, item
 * type and click listener straight to ToggleSettingItem.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

public final class PasswordSettingItem extends ToggleSettingItem {
    public PasswordSettingItem(String str, String str2, boolean z, SettingItemType settingItemType, CheckableClickListener checkableClickListener) {
        super(str, str2, z, settingItemType, checkableClickListener);
    }
}
