/*
 * Captures the arguments of one of two flow-layout composables so Compose can call them again. The
 * constructor chosen sets variant, and invoke casts the shared alignment field back and forwards
 * everything, plus the Composer and int it receives, to the matching FlowLayoutKt function.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FlowLayoutContent implements Function2 {
    /**
     * 0 from the constructor taking Alignment.Horizontal, 1 from the one taking
     * Alignment.Vertical; nothing else sets it.
     */
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Typed Object because it holds either alignment kind; variant records which, so the cast in
     * invoke matches the constructor that ran.
     */
    public final Object alignment;
    public final int maxLines;
    public final int maxSize;
    public final ComposableFunction3 content;
    public final int spacing;
    public final int flags;

    /**
     * The fifth and sixth ints go to maxLines and maxSize whatever their parameter names say, and
     * the vertical arrangement comes before the horizontal one.
     */
    public FlowLayoutContent(Modifier modifier,
                                 Arrangement.Vertical verticalArrangement,
                                 Arrangement.Horizontal horizontalArrangement,
                                 Alignment.Horizontal alignment,
                                 int verticalSpacing,
                                 int crossAxisAlignment,
                                 ComposableFunction3 content,
                                 int spacing,
                                 int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxLines = verticalSpacing;
        this.maxSize = crossAxisAlignment;
        this.content = content;
        this.spacing = spacing;
        this.flags = flags;
    }

    /**
     * Same field mapping as the other constructor, but the horizontal arrangement is the second
     * parameter and the alignment is vertical.
     */
    public FlowLayoutContent(Modifier modifier,
                             Arrangement.Horizontal horizontalArrangement,
                             Arrangement.Vertical verticalArrangement,
                             Alignment.Vertical alignment,
                             int horizontalSpacing,
                             int mainAxisAlignment,
                             ComposableFunction3 content,
                             int spacing,
                             int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxLines = horizontalSpacing;
        this.maxSize = mainAxisAlignment;
        this.content = content;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Arrangements are passed vertical first, matching the order of this variant's
                // constructor.
                return FlowLayoutKt.難經本義(this.modifier, this.verticalArrangement, this.horizontalArrangement, horizontal, this.maxLines, this.maxSize, this.content, this.spacing, this.flags, composer, intValue);
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Here the horizontal arrangement is passed first; maxLines, maxSize, content,
                // spacing and flags go through unchanged, and the int from the caller is passed as
                // is.
                return FlowLayoutKt.יּ(this.modifier, this.horizontalArrangement, this.verticalArrangement, vertical, this.maxLines, this.maxSize, this.content, this.spacing, this.flags, composer2, intValue2);
        }
    }
}
