/*
 * Gives a spacing of 0 dp for any Arrangement.HorizontalOrVertical; defaultZeroSpacing just
 * forwards to zeroSpacing, and neither reads its argument, so null also works.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public abstract class HorizontalOrVerticalArrangementDefaults {
    public static float defaultZeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return zeroSpacing(horizontalOrVertical);
    }

    public static float zeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return Dp.constructor_impl(0);
    }
}
