package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;

import java.util.EnumSet;

/**
 * The groups MoveEntityActivity offers as the destination of a move: the rows of the records its
 * list types load (no selection box); a tap on a group reaches the activity's onGroupSelected
 * (AccountListAdapter.onItemClick). The observer is told once the loaded records are shown.
 */
public final class MoveTargetAdapter extends AccountListAdapter {
    public AdapterObserver observer;

    public MoveTargetAdapter(BaseMainActivity activity, ListView listView, EnumSet listTypes, IGroup group) {
        super(activity, listView, listTypes, group);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        return dataSource.getView(inflater, view, position, false);
    }

    @Override
    public final boolean isEmpty() {
        return dataSource.getCount() == 0;
    }

    @Override
    public final void release() {
        dataSource.listAdapter = null;
        unregisterDataSetObserver(observer);
        observer = null;
    }

    @Override
    public final void notifyChanged() {
        super.notifyDataSetChanged();
        observer.onChanged();
    }
}
