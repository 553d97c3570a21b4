package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

/**
 * Spacing defaults for vertical arrangements.
 */
public abstract class SpacingDefaults {
    public static float getDefaultSpacing(Arrangement.Vertical getDefaultSpacing) {
        // This is always 0 dp, whatever arrangement is passed in.
        float value = Dp.constructor_impl(0);
        return value;
    }

    public static float spacing(Arrangement.Vertical arrangement) {
        return getDefaultSpacing(arrangement);
    }
}
