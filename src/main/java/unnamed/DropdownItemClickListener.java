/*
 * Handles a click in a dialog's list by dismissing the dialog, setting its window's soft input
 * mode and forwarding the click to the dialog's own itemClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseListDialog dialog;
    public final ListView listView;

    public DropdownItemClickListener(BaseListDialog baseListDialog, ListView listView) {
        this.dialog = baseListDialog;
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        BaseListDialog baseListDialog = this.dialog;
        baseListDialog.dismiss();
        baseListDialog.getWindow().setSoftInputMode(19);
        AdapterView.OnItemClickListener onItemClickListener = baseListDialog.itemClickListener;
        if (onItemClickListener != null) {
            // The stored listView is passed in place of the clicked item view, while position and
            // id are unchanged; nothing is forwarded when no listener is set.
            onItemClickListener.onItemClick(parent, this.listView, position, id);
        }
    }
}
