/*
 * Static entry points to Compose's lookahead position mapping. The first forwards every argument
 * to LookaheadScopeKt. The second follows Kotlin's default-argument convention, where a non-null
 * marker means a super call and is rejected with UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScope;
import androidx.compose.ui.layout.LookaheadScopeKt;

public abstract class LookaheadPositions {

    public static long localLookaheadPositionOf(final LookaheadScope lookaheadScope, final LayoutCoordinates layoutCoordinates, final LayoutCoordinates layoutCoordinates2, long offset, final boolean flag) {
        return LookaheadScopeKt.localLookaheadPositionOf_Fgt4K4Q(lookaheadScope, layoutCoordinates, layoutCoordinates2, offset, flag);
    }

    // Applies the defaults for the offset (bit 2) and the flag (bit 4) when their mask bits are set.
    public static long localLookaheadPositionOfDefault(final LookaheadScope lookaheadScope, final LayoutCoordinates layoutCoordinates, final LayoutCoordinates layoutCoordinates2, long offset, final boolean flag, final int mask, final Object marker) {
        if (marker == null) {
            // Example: mask 0x6 replaces both arguments, giving the zero Offset and flag true;
            // mask 0 passes the offset and flag through unchanged.
            return lookaheadScope.localLookaheadPositionOf_au_aQtc(layoutCoordinates, layoutCoordinates2, (mask & 0x2) != 0x0 ? Offset.Companion.getZero_F1C5BW0() : offset, (mask & 0x4) != 0x0 ? true : flag);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localLookaheadPositionOf-au-aQtc");
    }

}
