/*
 * Abstract RecyclerView.ViewHolder base whose constructor just hands the item view to the
 * superclass.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public ItemViewHolder3(final View itemView) {
        super(itemView);
    }
}
