/*
 * Switch lookup table that maps each LottieCancellationBehavior ordinal to a case number: 1 for
 * OnIterationFinish, 2 for Immediately, and 0 for any other constant.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class CancellationBehaviorMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior;

    static {
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        // Each store is guarded against NoSuchFieldError, so a library enum lacking that constant
        // leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LottieCancellationBehavior.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior = ordinals;
    }
}
