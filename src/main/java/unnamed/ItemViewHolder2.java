/*
 * Adds nothing to ItemViewHolder3; it only passes the view up.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends ItemViewHolder3 {
    public ItemViewHolder2(View view) {
        super(view);
    }
}
