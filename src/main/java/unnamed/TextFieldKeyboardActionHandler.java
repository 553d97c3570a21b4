/*
 * Compose keyboard-action handler that forwards each action to a static SearchBarDefaults method,
 * together with its Function1 and TextFieldState. Mode 0 calls ᵋ, and any other mode calls ᐪ.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyboardActionHandler implements KeyboardActionHandler {
    public final int mode;
    public final Function1 function;
    public final TextFieldState state;

    public TextFieldKeyboardActionHandler(Function1 function, TextFieldState textFieldState, int i) {
        this.mode = i;
        this.function = function;
        this.state = textFieldState;
    }

    @Override // androidx.compose.foundation.text.input.KeyboardActionHandler
    public final void onKeyboardAction(Function0 function0) {
        switch (this.mode) {
            case 0:
                SearchBarDefaults.ᵋ(this.function, this.state, function0);
                break;
            // Every nonzero mode takes this branch.
            default:
                SearchBarDefaults.ᐪ(this.function, this.state, function0);
                break;
        }
    }
}
