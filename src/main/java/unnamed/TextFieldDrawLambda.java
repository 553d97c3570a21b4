/*
 * Wraps one of two text-field draw calls as a one-argument function over a draw scope. Variant 0
 * holds a LegacyTextFieldState and passes a DrawScope to CoreTextFieldKt. Variant 1 holds
 * PaddingValues and passes a ContentDrawScope to OutlinedTextFieldKt. In both cases the color is
 * forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class TextFieldDrawLambda implements Function1 {

    public final int variant;
    /**
     * Shared slot whose type depends on variant; invoke casts it back, so the two must match.
     */
    public final Object state;
    public final long color;

    public TextFieldDrawLambda(LegacyTextFieldState legacyTextFieldState, long color) {
        this.variant = 0;
        this.state = legacyTextFieldState;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        switch (variant) {
            case 0:
                // The argument must be a DrawScope here, but a ContentDrawScope in the default
                // branch.
                return CoreTextFieldKt.ᵀ((LegacyTextFieldState) state, color, (DrawScope) drawScope);
            default: {
                PaddingValues paddingValues = (PaddingValues) state;
                return OutlinedTextFieldKt.יּ(color, paddingValues, (ContentDrawScope) drawScope);
            }
        }
    }

    public TextFieldDrawLambda(long color, PaddingValues paddingValues) {
        this.variant = 1;
        this.color = color;
        this.state = paddingValues;
    }
}
