/*
 * One Function2 type serves three composable callbacks, chosen by switchId. Each branch casts
 * captured to the type its target expects and forwards longArg and intArg along with the Composer.
 * The four-argument constructor takes switchId as its last parameter, while the three-argument one
 * always selects the pull-to-refresh branch. All fields are final, so an instance calls the same
 * target on every invoke.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the error screen, 1 for pull-to-refresh, and any other
     * value for the text-field call.
     */
    public final int switchId;
    public final long longArg;
    /**
     * Its runtime type must match the branch: a Function0 for 0, a FloatProducer for 1, a
     * Function2 otherwise; a mismatch throws ClassCastException inside invoke.
     */
    public final Object captured;
    public final int intArg;

    public ComposeLambda(long j, ComposableContent composableContent, int i, int i2) {
        this.switchId = i2;
        this.longArg = j;
        this.captured = composableContent;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Function0 function0 = (Function0) this.captured;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of intArg before calling updateChangedFlags, e.g. 6 becomes
                // 7, so the value passed in always has bit 0 set.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ErrorScreenKt.errorScreen(this.longArg, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                FloatProducer floatProducer = (FloatProducer) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                return PullToRefreshKt.ᐟ(floatProducer, this.longArg, this.intArg, composer2, intValue);
            default:
                Function2 function2 = (Function2) this.captured;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return TextFieldImplKt.ᐟ(this.longArg, function2, this.intArg, composer3, intValue2);
        }
    }

    public ComposeLambda(FloatProducer floatProducer, long j, int i) {
        this.switchId = 1;
        this.captured = floatProducer;
        this.longArg = j;
        this.intArg = i;
    }
}
