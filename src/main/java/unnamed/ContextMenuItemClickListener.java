/*
 * Forwards a list item click to the click listener of the ActionItem found at the same position in
 * the activity's menuItems.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity;

public final class ContextMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final ContextMenuActivity activity;

    public ContextMenuItemClickListener(ContextMenuActivity contextMenuActivity) {
        this.activity = contextMenuActivity;
    }

    /**
     * The click position indexes menuItems directly, so the adapter and menuItems must list items
     * in the same order.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ((ActionItem) this.activity.menuItems.get(i)).clickListener.onClick(view);
    }
}
