/*
 * A no-argument function bound to one TextFieldScrollerPosition that returns a Boolean from one of
 * two static helpers, chosen by the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollInvoker implements Function0 {
    public final int mode;
    public final TextFieldScrollerPosition position;

    public TextFieldScrollInvoker(TextFieldScrollerPosition scrollerPosition, int i) {
        this.mode = i;
        this.position = scrollerPosition;
    }

    @Override
    public final Object invoke() {
        boolean z;
        int i = this.mode;
        TextFieldScrollerPosition position2 = this.position;
        // Mode 0 calls the first helper and every other value the second; Boolean.valueOf then
        // boxes the result into the shared TRUE or FALSE instance.
        switch (i) {
            case 0:
                z = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.יִ(position2);
                break;
            default:
                z = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.難經本義(position2);
                break;
        }
        return Boolean.valueOf(z);
    }
}
