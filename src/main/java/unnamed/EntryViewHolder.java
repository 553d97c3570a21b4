/*
 * Plain ViewHolder that only wraps the given row view and adds no lookups of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public EntryViewHolder(View view) {
        super(view);
    }
}
