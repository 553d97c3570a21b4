/*
 * Passes each accepted String to one of two static IntentSanitizer methods, chosen by kind: 0
 * selects the first and any other value the second. Input that is not a String fails the cast.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int i) {
        this.kind = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IntentSanitizer.難經本義((String) obj);
                return;
            default:
                IntentSanitizer.יִ((String) obj);
                return;
        }
    }
}
