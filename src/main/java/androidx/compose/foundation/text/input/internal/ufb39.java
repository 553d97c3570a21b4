/*
 * Holds one untyped target and, when invoked, casts it to the type the chosen helper expects:
 * TransformedTextFieldState for selector 0 and CursorAnchorInfoController otherwise.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class ufb39 implements Function0 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Typed as Object because the two branches need different types. The cast happens only inside
     * invoke, so a mismatch fails there and not at construction.
     */
    public final Object ᐡ;

    public ufb39(Object target, int selector) {
        this.ᐟ = selector;
        this.ᐡ = target;
    }

    @Override
    public final Object invoke() {
        switch (ᐟ) {
            case 0:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.יִ((TransformedTextFieldState) ᐡ);

            default:
                return CursorAnchorInfoController$startOrStopMonitoring$1.יִ((CursorAnchorInfoController) ᐡ);
        }
    }
}
