/*
 * Kotlin function object that styles an AnnotatedString range with fixed TextLinkStyles. It
 * forwards the range to one of two Compose text helpers, chosen by the kind set at construction.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class LinkStyleRangeMapper implements Function1 {

    public final int kind;
    public final TextLinkStyles styles;

    @Override
    public final Object invoke(Object range) {
        // Kind 0 goes to the material helper; any other value goes to the material3 helper. The
        // argument must be an AnnotatedString.Range or the cast throws.
        switch (kind) {
            case 0:
                return TextKt.ᐡ(styles, (AnnotatedString.Range) range);
            default:
                return androidx.compose.material3.TextKt.ᒽ(styles, (AnnotatedString.Range) range);
        }
    }

    public LinkStyleRangeMapper(TextLinkStyles styles, int kind) {
        this.kind = kind;
        this.styles = styles;
    }
}
