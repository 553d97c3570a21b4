/*
 * RecyclerView holder that looks up seven child views of an item layout once, in its constructor.
 * It keeps them in final fields, so binding code can reuse them without further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public final Button actionButton;
    public final ImageView badgeView;
    public final CardView cardView;
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder5(View itemView) {
        super(itemView);
        // Each lookup searches itemView's hierarchy by integer id. An id missing from the inflated
        // layout leaves null in the field, and a view of another type fails with
        // ClassCastException on assignment.
        this.titleView = itemView.findViewById(2131362175);
        this.subtitleView = itemView.findViewById(2131362173);
        this.dateView = itemView.findViewById(2131362174);
        this.iconView = itemView.findViewById(2131362171);
        this.badgeView = itemView.findViewById(2131362170);
        this.cardView = itemView.findViewById(2131362169);
        this.actionButton = itemView.findViewById(2131362168);
    }
}
