/*
 * Fills in default arguments for MainBuilder.extend from a bit mask, then forwards the call. One
 * overload takes a DI and the other a DirectDI.
 */
package unnamed;

import org.kodein.di.Copy;
import org.kodein.di.DI;
import org.kodein.di.DirectDI;

public abstract class DefaultArgsExtender {
    // Bit 2 of mask selects the default for allowSilentOverride, bit 4 the default copy mode.
    public static void extend$default(DI.MainBuilder mainBuilder, DI di, boolean allowSilentOverride, Copy copy, int mask, Object obj) {
        // A non-null last argument throws UnsupportedOperationException before any default is
        // applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: extend");
        }
        // With mask 6, for example, both passed values are replaced, so extend receives false and
        // Copy.NonCached.INSTANCE whatever the caller gave.
        if ((mask & 2) != 0) {
            allowSilentOverride = false;
        }
        if ((mask & 4) != 0) {
            copy = Copy.NonCached.INSTANCE;
        }
        mainBuilder.extend(di, allowSilentOverride, copy);
    }

    /**
     * Handles the mask the same way as the DI overload but calls the DirectDI form of extend.
     */
    public static void extend$default(DI.MainBuilder mainBuilder, DirectDI directDI, boolean allowSilentOverride, Copy copy, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: extend");
        }
        if ((mask & 2) != 0) {
            allowSilentOverride = false;
        }
        if ((mask & 4) != 0) {
            copy = Copy.NonCached.INSTANCE;
        }
        mainBuilder.extend(directDI, allowSilentOverride, copy);
    }
}
