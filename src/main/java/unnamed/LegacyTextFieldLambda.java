/*
 * Wraps a LegacyTextFieldState as a one-argument Kotlin function whose invoke casts the argument
 * and sends it, with the state, to one of four helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class LegacyTextFieldLambda implements Function1 {
    public final int kind;
    public final LegacyTextFieldState state;

    public LegacyTextFieldLambda(LegacyTextFieldState legacyTextFieldState, int i) {
        this.kind = i;
        this.state = legacyTextFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind: 0 expects a Boolean, 1 a TextFieldValue and any other
        // kind an ImeAction, and a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.ᵋ(this.state, ((Boolean) obj).booleanValue());
            case 1:
                return LegacyTextFieldState.יִ(this.state, (TextFieldValue) obj);
            case 2:
                return LegacyTextFieldState.ᐟ(this.state, (ImeAction) obj);
            // Every kind other than 0, 1 and 2 lands here.
            default:
                return LegacyTextFieldState.難經本義(this.state, (ImeAction) obj);
        }
    }
}
