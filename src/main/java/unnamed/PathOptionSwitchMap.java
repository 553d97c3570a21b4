/*
 * Builds two lookup tables, indexed by enum ordinal, that map CopyActionResult and OnErrorResult
 * constants to small case numbers.
 */
package unnamed;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;

public abstract class PathOptionSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$path$CopyActionResult;
    public static final int[] $SwitchMap$kotlin$io$path$OnErrorResult;

    static {
        // Sized from values() at runtime, so ordinals not assigned below stay 0.
        int[] copyResults = new int[CopyActionResult.values().length];
        try {
            // CONTINUE gets 1, TERMINATE 2 and SKIP_SUBTREE 3. A NoSuchFieldError for a constant
            // absent at runtime is ignored, so the rest of the table still fills.
            copyResults[CopyActionResult.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            copyResults[CopyActionResult.TERMINATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            copyResults[CopyActionResult.SKIP_SUBTREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$io$path$CopyActionResult = copyResults;
        int[] errorResults = new int[OnErrorResult.values().length];
        try {
            // Numbering starts again at 1 for this enum: TERMINATE gets 1 and SKIP_SUBTREE gets 2.
            errorResults[OnErrorResult.TERMINATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorResults[OnErrorResult.SKIP_SUBTREE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$io$path$OnErrorResult = errorResults;
    }
}
