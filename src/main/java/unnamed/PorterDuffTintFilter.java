/*
 * PorterDuffColorFilter subclass that adds only its own type over the given color and blend mode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class PorterDuffTintFilter extends PorterDuffColorFilter {
    public PorterDuffTintFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
