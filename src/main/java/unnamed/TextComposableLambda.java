/*
 * Deferred call into one of three text composables; it holds every text argument so invoke can
 * pass them on with a Composer and an Integer. Modes 0 and 1 take an AnnotatedString with an
 * inline content map and call the TextKt functions of androidx.compose.material and material3
 * respectively. Mode 2 takes a String with auto-size settings and calls a different material3
 * TextKt function. The first constructor takes the mode as an argument, while the second always
 * sets mode 2. The text and extra fields are loosely typed so both shapes fit, and invoke casts
 * them back.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    /**
     * Must agree with what was stored. With mode 2, text must be a String and extra a
     * TextAutoSize, or the casts in invoke throw ClassCastException. Any value other than 0 and 1
     * is handled as mode 2.
     */
    public final int mode;
    /**
     * Holds an AnnotatedString or a String, depending on which constructor ran.
     */
    public final CharSequence text;
    public final Modifier modifier;
    /**
     * Color and the text unit values are packed long values; they are forwarded exactly as
     * received and never unpacked here.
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
    public final int minLines;
    // Inline content map for annotated text, auto-size settings for plain text
    public final Object extra;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * The three flag words go to the same trailing positions in every branch, just before the
     * Composer and the Integer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Used for the annotated-text calls: the map goes into extra, and the mode argument decides
     * which of the three calls invoke makes.
     */
    public TextComposableLambda(AnnotatedString annotatedString, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults, int mode) {
        this.mode = mode;
        this.text = annotatedString;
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
        this.minLines = minLines;
        this.extra = map;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.mode) {
            case 0:
                // Mode 0 calls the androidx.compose.material TextKt function, with the inline
                // content map passed right after minLines.
                return TextKt.ᔈ((AnnotatedString) this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.extra, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) changedArg);
            case 1:
                return androidx.compose.material3.TextKt.יִ((AnnotatedString) this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Map) this.extra, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) changedArg);
            default:
                // In this branch extra is passed right after color, matching the second
                // constructor's parameter order, whereas the annotated branches pass it after
                // minLines.
                return androidx.compose.material3.TextKt.ᔈ((String) this.text, this.modifier, this.color, (TextAutoSize) this.extra, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) changedArg);
        }
    }

    /**
     * Always sets mode 2 and stores the TextAutoSize in extra.
     */
    public TextComposableLambda(String str, Modifier modifier, long color, TextAutoSize textAutoSize, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults) {
        this.mode = 2;
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.extra = textAutoSize;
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
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
