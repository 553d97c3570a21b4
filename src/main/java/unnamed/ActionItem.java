package unnamed;

import android.view.View;

/**
 * One row of ContextMenuActivity's menu: its icon, its title (resource ids) and what a tap on it
 * does (ContextMenuItemClickListener calls the listener of the tapped row).
 */
public class ActionItem {
    public final int icon;
    public final int title;
    public final View.OnClickListener clickListener;

    public ActionItem(int icon, int title, View.OnClickListener clickListener) {
        this.icon = icon;
        this.title = title;
        this.clickListener = clickListener;
    }
}
