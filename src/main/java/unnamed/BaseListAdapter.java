/*
 * Base for list adapters with header and footer support. They keep their rows in their own list
 * and leave view holder creation to subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends HeaderFooterAdapter {
    public IndexedCallback viewHolderFactory;
    public final ArrayList items = new ArrayList();

    public final void setItems(List list) {
        ArrayList arrayList = this.items;
        // The list is cleared before the copy so it mirrors the argument exactly. Later changes to
        // the passed list don't show until setItems runs again, and notifyDataSetChanged then
        // redraws every row.
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder2 createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);
}
