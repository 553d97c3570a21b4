package unnamed;

import android.view.View;

/** A tap on a TouchImageView beside its photo; x and y are in the view. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
