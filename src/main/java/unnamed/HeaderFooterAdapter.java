/*
 * RecyclerView adapter that shows an optional header view, then the items of BaseListAdapter, then
 * an optional footer view, in that order. The concrete adapter must be a BaseListAdapter, because
 * the item count, item lookup and holder creation all cast this to it. The header and footer use
 * the same holder type, which wraps an empty FrameLayout, and their views are moved into it at
 * bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {
    public View header;
    public View footer;

    /**
     * Returns 1 when a header is set and 0 otherwise; every position calculation shifts item
     * indexes by this value.
     */
    public final int headerCount() {
        if (this.header == null) {
            return 0;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Example: a header, a footer and 3 items give 5 positions: 0 is the header, 1 to 3 are
        // the items and 4 is the footer.
        return (this.footer == null ? 0 : 1) + headerCount() + ((BaseListAdapter) this).items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        if (i < headerCount()) {
            // -1 and -2 are the header and footer types that onCreateViewHolder checks for; every
            // item gets type 1.
            return -1;
        }
        if (i >= headerCount() + ((BaseListAdapter) this).items.size()) {
            return -2;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i < headerCount()) {
            FrameLayout frameLayout = (FrameLayout) viewHolder.itemView;
            View view2 = this.header;
            if (view2 != null) {
                // A View can have only one parent, so it is detached from the container that last
                // held it before being added here; removeAllViews clears that whole container.
                if (view2.getParent() != null) {
                    ((ViewGroup) view2.getParent()).removeAllViews();
                }
                frameLayout.removeAllViews();
                frameLayout.addView(view2);
            }
        } else if (i < headerCount() + ((BaseListAdapter) this).items.size()) {
            // Example: with a header, adapter position 2 maps to item index 1.
            int position = i - headerCount();
            BaseViewHolder2 itemHolder = (BaseViewHolder2) viewHolder;
            Object obj = ((BaseListAdapter) this).items.get(position);
            if (obj == null) {
                throw new IllegalStateException("Nullable item is not valid in data!!!");
            }
            itemHolder.item = obj;
            itemHolder.bind(itemHolder.itemView.getContext(), obj);
        } else {
            FrameLayout frameLayout2 = (FrameLayout) viewHolder.itemView;
            View view3 = this.footer;
            if (view3 != null) {
                if (view3.getParent() != null) {
                    ((ViewGroup) view3.getParent()).removeAllViews();
                }
                frameLayout2.removeAllViews();
                frameLayout2.addView(view3);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == -1 || i == -2) {
            // The FrameLayout starts empty; onBindViewHolder later puts the header or footer view
            // into it.
            return new EntryViewHolder(new FrameLayout(viewGroup.getContext()));
        }
        BaseListAdapter baseListAdapter = (BaseListAdapter) this;
        BaseViewHolder2 itemHolder = baseListAdapter.createViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        itemHolder.itemView.setOnClickListener(new AdapterItemClickListener(baseListAdapter, itemHolder));
        return itemHolder;
    }
}
