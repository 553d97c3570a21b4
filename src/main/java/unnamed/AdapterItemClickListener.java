package unnamed;

import android.view.View;

/**
 * The click of one row of a uikit list (HeaderFooterAdapter sets it on every item holder): the
 * adapter's item callback gets the row's position among the items (after the header) and the
 * bound item. A click while no callback is set does nothing.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final BaseViewHolder2 holder;

    public AdapterItemClickListener(BaseListAdapter adapter, BaseViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        IndexedCallback callback = adapter.viewHolderFactory;
        if (callback != null) {
            callback.onIndexedEvent(holder.getBindingAdapterPosition() - adapter.headerCount(), holder.item);
        }
    }
}
