/*
 * Holds the views of one expandable list row and toggles its details section, rotating an arrow to
 * match. The constructor looks up every child view once from the row's layout. expand and collapse
 * then show or hide the details and animate the arrow between 0 and 90 degrees.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandableViewHolder extends RecyclerView.ViewHolder {
    public final View arrowView;
    public final View headerView;
    public final View iconView;
    public final ImageView imageView;
    public final View rootView;
    public final TextView badgeView;
    public final View detailsView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * findViewById returns null for an id missing from the inflated layout, so each field is
     * present only if the layout provides that id.
     */
    public ExpandableViewHolder(View view) {
        super(view);
        this.rootView = view.findViewById(R.id.expandable_item);
        this.titleView = view.findViewById(R.id.expandable_title);
        this.subtitleView = view.findViewById(R.id.expandable_subtitle);
        this.headerView = view.findViewById(R.id.expandable_header);
        this.arrowView = view.findViewById(R.id.expandable_arrow);
        this.iconView = view.findViewById(R.id.expandable_icon);
        this.detailsView = view.findViewById(R.id.expandable_details);
        this.imageView = view.findViewById(R.id.expandable_image);
        this.progressBar = view.findViewById(R.id.expandable_progress);
        this.badgeView = view.findViewById(R.id.expandable_item_badge);
    }

    public final void collapse() {
        // The details take no space while collapsed.
        this.detailsView.setVisibility(View.GONE);
        // The arrow turns about its own center, from 90 back to 0 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(90.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200L);
        // Without fill-after the arrow would snap back to its starting angle when the animation
        // ends.
        rotateAnimation.setFillAfter(true);
        this.arrowView.startAnimation(rotateAnimation);
    }

    public final void expand() {
        // Each animation starts from a fixed angle, not the arrow's current one, so calling expand
        // twice replays the turn from 0.
        this.detailsView.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200L);
        rotateAnimation.setFillAfter(true);
        this.arrowView.startAnimation(rotateAnimation);
    }
}
