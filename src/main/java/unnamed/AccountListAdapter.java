/*
 * Adapts records loaded by an EntityListAdapter into rows of a ListView, mixing in header rows
 * kept in a SparseArray keyed by row position. The constructor creates the data source with itself
 * as both callbacks and starts loading for the given type set and group right away. Row counts and
 * view types combine data items with headers, and a row position is shifted down past the headers
 * before items are read. Clicks read the item under the data source's lock and pass accounts and
 * groups to whatever is set in listener.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper$ListType;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

public abstract class AccountListAdapter extends BaseAdapter implements AdapterCallback, RecordsObserver {
    public final Context context;
    public final EntityListAdapter dataSource;
    /**
     * Header rows keyed by their absolute list position; the value is only tested against null
     * here.
     */
    public final SparseArray headers;
    public final LayoutInflater inflater;
    public ItemClickListener2 listener;
    public final ListView listView;
    public final EnumSet types;

    public AccountListAdapter(BaseMainActivity baseMainActivity, ListView listView, EnumSet enumSet, IGroup iGroup) {
        new WeakReference(baseMainActivity);
        this.listView = listView;
        Context context = listView.getContext();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.types = enumSet;
        listView.getResources();
        // Passes this adapter as both callback arguments, then starts loading records of the given
        // types within the group.
        this.dataSource = new EntityListAdapter(this, this);
        this.dataSource.startLoading(enumSet, iGroup);
        this.headers = new SparseArray();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Total rows are data items plus headers; for example, 5 loaded items and 2 headers give 7
        // rows.
        return this.dataSource.getCount() + this.headers.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position serves as both item and ID, so an ID follows the row position, not the
        // record.
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        // Reports one view type once any load type is set, and zero while loadTypes is empty.
        if (this.dataSource.loadTypes.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override // android.widget.BaseAdapter
    public void notifyDataSetChanged() {
        ArrayList arrayList = new ArrayList();
        // reclaimViews moves the list's current child views and its recycled views into arrayList
        // before observers are told that the data changed.
        this.listView.reclaimViews(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).getTag();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int i) {
        EntityListAdapter entityListAdapter = this.dataSource;
        // The listener is read once into a local, so a change to the field during this call does
        // not affect which listener receives the click.
        ItemClickListener2 itemClickListener2 = this.listener;
        ListItem itemAtPosition;
        // Items are read under the data source's lock; a missing list or an index outside
        // 0..size-1 makes the click a no-op. The position is used as given, with no header shift.
        synchronized (entityListAdapter.lock) {
            if (entityListAdapter.items == null || i >= entityListAdapter.items.size() || i < 0) {
                return;
            }
            itemAtPosition = entityListAdapter.items.get(i);
        }
        if (itemAtPosition == null || itemClickListener2 == null) {
            return;
        }
        // Order matters: an item that implements IAccount goes to onAccountOpened even if it is
        // also a group, while secure memos and all other types are ignored.
        if (itemAtPosition instanceof IAccount) {
            itemClickListener2.onAccountOpened((IAccount) itemAtPosition);
        } else if (itemAtPosition instanceof ISecureMemo) {
        } else {
            if (itemAtPosition instanceof IGroup) {
                itemClickListener2.onGroupSelected((IGroup) itemAtPosition);
            }
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int i) {
        // Header positions get type -1, the Adapter value that tells ListView not to recycle that
        // view.
        if (this.headers.get(i) != null) {
            return -1;
        }
        EntityListAdapter entityListAdapter = this.dataSource;
        SparseArray sparseArray = this.headers;
        // Shift the position back by one for every header at or before it
        for (int size = sparseArray.size() - 1; size >= 0; size--) {
            // Example: with headers at 0 and 4, position 5 becomes 4 and then 3, which is the
            // index into items.
            if (sparseArray.keyAt(size) <= i) {
                i--;
            }
        }
        ListItem itemAtPosition = entityListAdapter.items.get(i);
        // Each listed entity type maps to view type 0, as does any item when loadTypes contains
        // Favorites; anything else throws.
        if ((itemAtPosition instanceof IAppAccount) || (itemAtPosition instanceof IWebAccount) || (itemAtPosition instanceof SimpleAccountEntity) || (itemAtPosition instanceof IOtpEntity) || (itemAtPosition instanceof IPasskey) || (itemAtPosition instanceof ISecureMemo) || (itemAtPosition instanceof IBankCard) || (itemAtPosition instanceof IAddress) || (itemAtPosition instanceof IDocument) || (itemAtPosition instanceof IGenericFile) || (itemAtPosition instanceof IGroup) || (itemAtPosition instanceof UnsupportedStubEntity) || entityListAdapter.loadTypes.contains(DaoRecordsHelper$ListType.Favorites)) {
            return 0;
        }
        throw new IllegalStateException("Unsupported type");
    }
}
