/*
 * Holds an ImageView and a TextView as two mutable fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageViews {
    public ImageView imageView;
    public TextView textView;
}
