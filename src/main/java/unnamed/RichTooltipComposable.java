/*
 * Function2 that captures every argument of a rich tooltip call so that it can be run again later
 * with a Composer and change flags. On invoke it unboxes the flags and calls TooltipKt.יּ in mode
 * 0, or Tooltip_androidKt.יּ in any other mode, passing the stored values in the same order and
 * returning that call's result. The stored fields are final, so each invoke repeats the call with
 * the same arguments.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class RichTooltipComposable implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    public final Function2 title;
    public final Function2 text;
    /**
     * Colour kept in its packed long form and passed through unchanged.
     */
    public final long containerColor;
    public final float elevation;
    public final Shape shape;
    public final RichTooltipColors colors;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function2 action;
    /**
     * The three change masks are passed to the target ahead of the Composer and are never read
     * here.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int mode;

    public RichTooltipComposable(TooltipScope tooltipScope, Modifier modifier, Function2 function2, Function2 function22, long j, float f, Shape shape, RichTooltipColors richTooltipColors, float f2, float f3, Function2 function23, int i, int i2, int i3, int mode) {
        this.mode = mode;
        this.scope = tooltipScope;
        this.modifier = modifier;
        this.title = function2;
        this.text = function22;
        this.containerColor = j;
        this.elevation = f;
        this.shape = shape;
        this.colors = richTooltipColors;
        this.horizontalPadding = f2;
        this.verticalPadding = f3;
        this.action = function23;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        switch (mode) {
            case 0:
                Composer _composer2 = (Composer) _composer;
                // The second argument must be a boxed Integer; a null or another type fails here
                // before the target is called.
                int changedFlags = (Integer) _changed;
                // The argument order must match the target signature exactly, from scope through
                // changed2, then the Composer and flags.
                return TooltipKt.יּ(scope, modifier, title, text, containerColor, elevation, shape, colors, horizontalPadding, verticalPadding, action, changed, changed1, changed2, _composer2, changedFlags);
            default:
                Composer _composer3 = (Composer) _composer;
                int changedFlags2 = (Integer) _changed;
                return Tooltip_androidKt.יּ(scope, modifier, title, text, containerColor, elevation, shape, colors, horizontalPadding, verticalPadding, action, changed, changed1, changed2, _composer3, changedFlags2);
        }
    }
}
