/*
 * Both methods return 0 dp whatever arrangement is passed; the argument is never read, so null
 * also yields 0 dp.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public abstract class HorizontalArrangementDefaults {
    public static float defaultZeroSpacing(Arrangement.Horizontal horizontal) {
        return zeroSpacing(horizontal);
    }

    public static float zeroSpacing(Arrangement.Horizontal horizontal) {
        return Dp.constructor_impl(0);
    }
}
