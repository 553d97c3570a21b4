package unnamed;

import android.view.View;

/** A tap on the photo of a TouchImageView; x and y are relative to the photo (0..1). */
public interface OnTapListener {
    void onTap(View view, float x, float y);
}
