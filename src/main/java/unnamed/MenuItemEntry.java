package unnamed;

import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity;

/**
 * A row of ContextMenuActivity's group menu: the row's code both identifies it and is the action
 * the activity finishes with when it is tapped (ContextMenuClickListener).
 */
public final class MenuItemEntry extends ActionItem {
    public final int id;

    public MenuItemEntry(ContextMenuActivity activity, int icon, int title, int id) {
        super(icon, title, new ContextMenuClickListener(activity, id));
        this.id = id;
    }
}
