/*
 * Deferred Compose content that stores every argument of a chip-rendering call and replays it
 * through one of two ChipKt functions when invoked with a Composer and a changed-flags integer;
 * the variant picks which function runs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContentLambda2 implements Function2 {

    public final int variant;

    public final Function2 content;

    public final TextStyle textStyle;

    public final long contentColor;

    public final Function2 leadingSlot;

    public final Function2 centerSlot;

    public final Function2 trailingSlot;

    public final long secondaryColor;

    public final long tertiaryColor;

    public final float dimension;

    public final PaddingValues padding;

    public final int flags;

    /**
     * The variant comes last among the parameters but is stored first; every other value is kept
     * unchanged and forwarded in the order it was given.
     */
    public ChipContentLambda2(Function2 content, TextStyle textStyle, long contentColor, Function2 leadingSlot, Function2 centerSlot, Function2 trailingSlot, long secondaryColor, long tertiaryColor, float dimension, PaddingValues padding, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.dimension = dimension;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return ChipKt.יִ(this.content, this.textStyle, this.contentColor, this.leadingSlot, this.centerSlot, this.trailingSlot, this.secondaryColor, this.tertiaryColor, this.dimension, this.padding, this.flags, (Composer) composer, ((Integer) changed).intValue());
            // Every variant other than 0 takes this branch, so values such as 1 or -1 behave
            // alike.
            default:
                return ChipKt.ᐡ(this.content, this.textStyle, this.contentColor, this.leadingSlot, this.centerSlot, this.trailingSlot, this.secondaryColor, this.tertiaryColor, this.dimension, this.padding, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
