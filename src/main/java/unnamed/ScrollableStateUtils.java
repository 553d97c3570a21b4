/*
 * The getter-named methods only call the plain-named ones, so a change to canScrollForward or the
 * others changes both forms. As written, both can-scroll answers are true and both last-scrolled
 * answers are false for any state.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.jvm.functions.Function2;

// Default implementations of ScrollableState's optional properties and scroll defaults.
public abstract class ScrollableStateUtils {

    public static boolean lastScrolledBackward(ScrollableState scrollableState) {
        return false;
    }

    public static boolean getCanScrollForward(ScrollableState scrollableState) {
        return canScrollForward(scrollableState);
    }

    public static boolean getCanScrollBackward(ScrollableState scrollableState) {
        return canScrollBackward(scrollableState);
    }

    public static boolean getLastScrolledForward(ScrollableState scrollableState) {
        return lastScrolledForward(scrollableState);
    }

    public static boolean getLastScrolledBackward(ScrollableState scrollableState) {
        return lastScrolledBackward(scrollableState);
    }

    // Bit 0 of the mask selects the default priority.
    public static Object scrollWithDefaults(ScrollableState scrollableState, MutatePriority priority, Function2 block, BaseContinuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // With mask 1, for example, the passed priority is ignored and MutatePriority.Default is
        // used; with mask 0 the caller's priority goes through unchanged. Higher bits are not
        // read.
        return scrollableState.scroll((mask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
    }

    /**
     * The state argument is not read, so callers relying on this default never see a scroll limit.
     */
    public static boolean canScrollForward(ScrollableState scrollableState) {
        return true;
    }

    public static boolean canScrollBackward(ScrollableState scrollableState) {
        return true;
    }

    public static boolean lastScrolledForward(ScrollableState scrollableState) {
        return false;
    }
}
