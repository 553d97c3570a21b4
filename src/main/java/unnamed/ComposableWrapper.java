/*
 * Composable callback that forwards its two stored lambdas and stored int, along with the Composer
 * and int it is invoked with, to one of four Material or Material3 snackbar and tab helpers chosen
 * by kind. Any kind other than 0–2 takes the Material3 tab helper.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    /**
     * The third argument becomes flags and the fourth becomes kind, the reverse of the field
     * order.
     */
    public ComposableWrapper(Function2 function2, Function2 function22, int i, int i2) {
        this.kind = i2;
        this.first = function2;
        this.second = function22;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second invoke argument must be a boxed Integer, because it is unboxed before
                // the call.
                return SnackbarKt.難經本義(this.first, this.second, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SnackbarKt.ᐡ(this.first, this.second, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TabKt.難經本義(this.first, this.second, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.TabKt.יִ(this.first, this.second, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
