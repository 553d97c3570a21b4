package unnamed;

import android.view.View;

/**
 * A document page row's clicks (DocumentListAdapter): kind 1, on the row, folds the page's details
 * in or out (the page keeps the state for the next bind); kind 0, on the header over an image
 * preview, opens the page as a tap on the row item does (ClickDispatcher3 kind 11).
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final DocumentListAdapter adapter;
    public final DocumentMetadataExt item;
    public final ExpandableViewHolder holder;
    public final int kind;

    public DocumentClickListener(DocumentListAdapter adapter, DocumentMetadataExt item, ExpandableViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new ClickDispatcher3(11, adapter, holder).onClick(view);
            return;
        }
        item.isCollapsed = !item.isCollapsed;
        if (item.isCollapsed) {
            holder.collapse();
        } else {
            holder.expand();
        }
    }
}
