/*
 * Holds the title, subtitle, icon, badge and root views of one list row. Each is looked up once by
 * resource id when the holder is built, so binding a row does not search its view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder8 extends RecyclerView.ViewHolder {
    public final ImageView badgeView;
    public final ImageView iconView;
    public final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder8(View view) {
        super(view);
        // findViewById returns null for any of these ids that the inflated layout lacks.
        this.titleView = view.findViewById(2131362173);
        this.subtitleView = view.findViewById(2131362174);
        this.iconView = view.findViewById(2131362171);
        this.badgeView = view.findViewById(2131362170);
        this.rootView = view.findViewById(2131362172);
    }
}
