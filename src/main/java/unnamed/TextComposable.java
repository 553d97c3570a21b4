/*
 * Captures every argument of a Text composable call so it can be replayed later as a Function2 of
 * composer and changed flags. When invoked, it casts the composer and the boxed int, then calls
 * one of two library text functions with all stored fields, in order, plus those two values.
 * Variant 0 uses the material TextKt and any other variant the material3 TextKt. The stored
 * changed, changed1 and defaults ints are passed through unchanged.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are packed long values, passed on as is
     * without unpacking.
     */
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed, changed1 and defaults are fixed when this object is built; only the second invoke
     * argument varies from call to call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextComposable(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults, int kind) {
        this.variant = kind;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int i = this.variant;
        Composer currentComposer = (Composer) composer;
        switch (i) {
            case 0: {
                // The second argument must be a boxed Integer: null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                int changedFlags = (Integer) num;
                // Argument order must match the target's parameter list exactly, with the composer
                // and the fresh flags last.
                return TextKt.ᒽ(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, currentComposer, changedFlags);
            }
            default: {
                int changedFlags = (Integer) num;
                // Same arguments as variant 0, but sent to the material3 text function.
                return androidx.compose.material3.TextKt.ᗮ(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, currentComposer, changedFlags);
            }
        }
    }
}
