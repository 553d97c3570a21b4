package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType;

/**
 * Settings row that runs its click action when tapped (no switch, no value): the settings
 * screen's lock, import, password change, sort reset, cloud, help and about rows.
 */
public final class ActionSettingItem extends SettingItem {
    public ActionSettingItem(String title, String subtitle, int textColor, SettingItemType settingType, CheckableClickListener clickAction) {
        super(title, subtitle, textColor, settingType, clickAction);
    }

    public ActionSettingItem(String title, String subtitle, boolean iconVisible, SettingItemType settingType, CheckableClickListener clickAction) {
        super(title, subtitle, iconVisible, settingType, clickAction);
    }

    /**
     * Shows the current subtitle again on a row already bound; the settings screen writes the
     * title to the row itself before calling this.
     */
    public final void refresh(View rootView) {
        bindSubtitle(rootView);
    }
}
