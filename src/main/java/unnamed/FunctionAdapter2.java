/*
 * A Function1 that ignores its argument and returns the held ActivationErrorDialogState; both
 * switch branches return the same object, so the variant does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements Function1 {
    public final int variant;
    public final ActivationErrorDialogState source;

    public FunctionAdapter2(ActivationErrorDialogState source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }
}
