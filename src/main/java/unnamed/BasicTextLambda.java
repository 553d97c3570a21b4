/*
 * Captures every argument of one of two BasicTextKt text calls so that the call can run later as a
 * two-argument function taking a Composer and an Integer. Each constructor fixes variant and
 * stores its inputs. invoke then casts the shared fields back to the types that variant stored and
 * forwards them with the two call arguments. The text and inlineContent fields are shared slots
 * whose real type depends on variant.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {

    // 0: AnnotatedString overload with inline content, 1: String overload with auto size
    public final int variant;
    /**
     * Holds an AnnotatedString when variant is 0 and a String when variant is 1, and invoke casts
     * it to match.
     */
    public final CharSequence text;
    public final ColorProducer colorProducer;
    public final int changedFlags;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Holds the inline-content Map for variant 0 and the TextAutoSize for variant 1.
     */
    public final Object inlineContent;
    public final int changed;

    public BasicTextLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, ColorProducer colorProducer, int changed, int changedFlags) {
        this.variant = 0;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.colorProducer = colorProducer;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                // Unboxing the second argument means that a null there throws before the call is
                // made.
                int force = (Integer) second;
                return BasicTextKt.ᔈ((AnnotatedString) text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, (Map) inlineContent, colorProducer, changed, changedFlags, composer, force);
            }
            default: {
                // Every variant other than 0 lands here, and the constructors only ever set 0 or
                // 1.
                return BasicTextKt.ʲ((String) text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, colorProducer, (TextAutoSize) inlineContent, changed, changedFlags, (Composer) first, (Integer) second);
            }
        }
    }

    /**
     * Sets variant 1 and stores textAutoSize in inlineContent, the same slot that variant 0 uses
     * for its Map.
     */
    public BasicTextLambda(String str, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer colorProducer, TextAutoSize textAutoSize, int changed, int changedFlags) {
        this.variant = 1;
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.inlineContent = textAutoSize;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
