/*
 * A one-argument callback bound to a TextFieldSelectionManager. Kind 0 casts the argument to
 * DisposableEffectScope and calls CoreTextFieldKt, while any other kind casts it to
 * LayoutCoordinates and calls a static TextFieldSelectionManager function. The argument must match
 * the kind because of these casts.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionAdapter implements Function1 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionAdapter(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Only 0 is tested, so every other value takes the layout branch.
        switch (i) {
            case 0:
                return CoreTextFieldKt.ᴸ(textFieldSelectionManager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.יִ(textFieldSelectionManager, (LayoutCoordinates) obj);
        }
    }
}
