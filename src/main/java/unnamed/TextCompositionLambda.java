/*
 * Compose lambda that captures the arguments for one of two text calls and replays them when
 * invoked with a Composer and a changed flag. The constructor taking a Map sets mode 0, and invoke
 * then calls BasicTextKt.ˣ. The constructor taking two Function1 values sets mode 1, and invoke
 * then calls ClickableTextKt.יּ. The extra field holds the Map or the second callback, so the cast
 * in invoke depends on mode.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextCompositionLambda implements Function2 {
    /**
     * Only 0 or 1, chosen by the constructor; it selects both the target call and the cast of
     * extra.
     */
    public final int mode;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 callback;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Typed as Object because it holds a Map in mode 0 and a Function1 in mode 1.
     */
    public final Object extra;
    /**
     * changed and changedBits are captured values passed through as they are, separate from the
     * changedArg given to invoke.
     */
    public final int changed;
    public final int changedBits;

    public TextCompositionLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 callback, int maxLines, boolean softWrap, int overflow, java.util.Map map, int changed, int changedBits) {
        this.mode = 0;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.callback = callback;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.extra = map;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        if (i == 0) {
            java.util.Map map = (java.util.Map) this.extra;
            Composer composer = (Composer) composerArg;
            // changedArg must be an Integer; it is unboxed and passed as the final argument.
            int intValue = ((Integer) changedArg).intValue();
            return BasicTextKt.ˣ(this.text, this.modifier, this.style, this.callback, this.maxLines, this.softWrap, this.overflow, map, this.changed, this.changedBits, composer, intValue);
        }
        // Any mode other than 0 takes this path.
        Function1 extraCallback = (Function1) this.extra;
        Composer clickComposer = (Composer) composerArg;
        int clickChanged = ((Integer) changedArg).intValue();
        // The argument order differs from mode 0: softWrap comes before maxLines, and both
        // callbacks follow overflow.
        return ClickableTextKt.יּ(this.text, this.modifier, this.style, this.softWrap, this.maxLines, this.overflow, this.callback, extraCallback, this.changed, this.changedBits, clickComposer, clickChanged);
    }

    /**
     * The parameter order matches the call in invoke for mode 1, so reordering one without the
     * other would pass values into the wrong slots.
     */
    public TextCompositionLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean softWrap, int maxLines, int overflow, Function1 callback, Function1 extra, int changed, int changedBits) {
        this.mode = 1;
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
        this.changedBits = changedBits;
    }
}
