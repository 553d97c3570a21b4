/*
 * Item view holder for a given view that adds nothing to ItemViewHolder3.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper extends ItemViewHolder3 {
    public ViewWrapper(View itemView) {
        super(itemView);
    }
}
