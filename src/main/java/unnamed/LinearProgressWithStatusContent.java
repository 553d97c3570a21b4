/*
 * Holds the progress, status and change flags of one LinearProgressWithStatus call and, when
 * invoked as a two-argument function with a Composer, repeats that call with them and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearProgressWithStatusContent implements Function2 {
    public final float progress;
    public final String status;
    public final int changed;

    public LinearProgressWithStatusContent(int changed, String status, float progress) {
        this.progress = progress;
        this.status = status;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object completed, Object any) {
        Composer composer = (Composer) completed;
        ((Integer) any).intValue();
        // Sets the lowest bit of the stored flags, then passes them through updateChangedFlags
        // before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LinearProgressWithStatusKt.LinearProgressWithStatus(this.progress, this.status, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
