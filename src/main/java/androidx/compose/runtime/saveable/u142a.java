/*
 * Stateless Function2 that casts its arguments to SaverScope and SaveableStateHolderImpl and
 * forwards both, in that order, to a static helper.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class u142a implements Function2 {
    @Override
    public final Object invoke(Object arg, Object arg1) {
        return SaveableStateHolderImpl.יִ((SaverScope) arg, (SaveableStateHolderImpl) arg1);
    }
}
