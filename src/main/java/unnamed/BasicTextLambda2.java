/*
 * Adapts a SelectionRegistrar to a no-argument Kotlin function whose invoke returns a boxed long
 * taken from one of two BasicTextKt helpers, picked by kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class BasicTextLambda2 implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public BasicTextLambda2(SelectionRegistrar selectionRegistrar, int i) {
        this.kind = i;
        this.registrar = selectionRegistrar;
    }

    @Override
    public final Object invoke() {
        long value;
        // Kind 0 takes the first helper, and any other value takes the default branch.
        switch (this.kind) {
            case 0:
                value = BasicTextKt.ı(this.registrar);
                return Long.valueOf(value);
            default:
                value = BasicTextKt.ᴶ(this.registrar);
                return Long.valueOf(value);
        }
    }
}
