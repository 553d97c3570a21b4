/*
 * A capture-free Function1 whose invoke casts its argument to Long and forwards it to one of two
 * static helpers, returning that helper's result.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

public final class u96e3u7d93u672cu7fa9 implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;

    public u96e3u7d93u672cu7fa9(int selector) {
        this.ᐟ = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.ᐟ;
        // The cast runs before the switch, so an argument that is not a Long throws
        // ClassCastException on either branch, while null passes through unchanged.
        Long value = (Long) arg;
        switch (selector) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.יִ(value);

            default:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.יִ(value);
        }
    }
}
