/*
 * Turns the inherited entity list into a multi-select list. Each row's check box mirrors whether
 * its entity is in selectedItems, and clicking a row toggles that membership. Rows and items come
 * from the inherited dataSource. Both getView and onItemClick detach the check box listener before
 * setting its state, then attach a fresh CheckedChangeListener. After a click, the optional
 * selectionCallback pair (an activity and an adapter) refreshes the activity's action button.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.PopulateActivity;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;

public final class SelectableEntityAdapter extends AccountListAdapter {
    /**
     * Membership decides each row's checked state. As a set it holds an entity at most once, so
     * toggling relies on the entity's equals and hashCode.
     */
    public HashSet selectedItems;
    public DispatchingListener selectionCallback;
    public AdapterObserver observer;

    public SelectableEntityAdapter(BaseMainActivity activity, ListView listView, EnumSet filteredEntities, IGroup folder) {
        super(activity, listView, filteredEntities, folder);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        IEntity item = dataSource.getItem(position);
        View convertView = dataSource.getView(inflater, view, position, false);
        Object tag = convertView.getTag();
        CheckBox checkBox;
        if (tag instanceof EntityViewHolder) {
            checkBox = ((EntityViewHolder) tag).checkBox;
        } else {
            checkBox = null;
        }
        // Recycled views still carry the listener from their previous row. Clearing it first stops
        // setChecked below from reporting a change for the wrong position.
        checkBox.setOnCheckedChangeListener(null);
        boolean itemInSelectedList = selectedItems.contains(item);
        checkBox.setChecked(itemInSelectedList);
        checkBox.setVisibility(View.VISIBLE);
        // The new listener is tied to this row's view and position, with mode 0 marking it as
        // bound from getView.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, convertView, position, 0));
        return convertView;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness is judged by the data source's count alone.
        return dataSource.getCount() == 0;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CompoundButton checkBox;
        IEntity model = dataSource.getItem(position);
        Object tag = view.getTag();
        if (tag instanceof EntityViewHolder) {
            checkBox = ((EntityViewHolder) tag).checkBox;
        } else {
            checkBox = null;
        }
        // Detaching first means setChecked below does not fire the listener and toggle the same
        // entity a second time.
        checkBox.setOnCheckedChangeListener(null);
        if (selectedItems.contains(model)) {
            selectedItems.remove(model);
            checkBox.setChecked(false);
        } else {
            selectedItems.add(model);
            checkBox.setChecked(true);
        }
        if (selectionCallback != null) {
            // The confirm button is only enabled while something is selected
            PopulateActivity activity = (PopulateActivity) selectionCallback.first;
            SelectableEntityAdapter adapter = (SelectableEntityAdapter) selectionCallback.second;
            // A copy of the adapter's selection is taken and checked for emptiness. For example,
            // removing the last selected entity leaves it empty, which disables the button.
            activity.actionButton.setEnabled(!new ArrayList<>(adapter.selectedItems).isEmpty());
        }
        // Reattached with mode 1, which distinguishes click-driven binding from the mode 0 used in
        // getView.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, view, position, 1));
    }

    @Override
    public final void release() {
        // Breaks the data source's reference back to this adapter before the observer is
        // unregistered and dropped.
        dataSource.listAdapter = null;
        unregisterDataSetObserver(observer);
        observer = null;
    }

    @Override
    public final void notifyChanged() {
        super.notifyDataSetChanged();
        // Requires observer to be set; release clears it to null.
        observer.onChanged();
    }
}
