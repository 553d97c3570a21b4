/*
 * Adapts one of five static SliderDefaults drawing callbacks to a Kotlin two-argument function.
 * The slider colors and enabled flag are bound at construction, and the draw scope and offset
 * arrive as the call's arguments.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderDrawFunction implements Function2 {
    /**
     * Passed unchanged, together with the same colors, to whichever helper the variant selects.
     */
    public final boolean enabled;
    /**
     * Variants 0 to 3 each select their own helper, and any other value selects the last one, so
     * out-of-range codes still draw instead of failing.
     */
    public final int variant;
    public final SliderColors colors;

    public SliderDrawFunction(SliderColors sliderColors, boolean z, int i) {
        this.variant = i;
        this.colors = sliderColors;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                SliderColors sliderColors = this.colors;
                boolean z = this.enabled;
                // The first argument must be a DrawScope and the second an Offset; any other type
                // fails at these casts with ClassCastException.
                DrawScope drawScope = (DrawScope) p0;
                return SliderDefaults.ː(sliderColors, z, drawScope, (Offset) p1);
            case 1:
                SliderColors sliderColors2 = this.colors;
                boolean z2 = this.enabled;
                DrawScope drawScope2 = (DrawScope) p0;
                return SliderDefaults.เ(sliderColors2, z2, drawScope2, (Offset) p1);
            case 2:
                SliderColors sliderColors3 = this.colors;
                boolean z3 = this.enabled;
                DrawScope drawScope3 = (DrawScope) p0;
                return SliderDefaults.ו(sliderColors3, z3, drawScope3, (Offset) p1);
            case 3:
                SliderColors sliderColors4 = this.colors;
                boolean z4 = this.enabled;
                DrawScope drawScope4 = (DrawScope) p0;
                return SliderDefaults.ᒽ(sliderColors4, z4, drawScope4, (Offset) p1);
            default:
                SliderColors sliderColors5 = this.colors;
                boolean z5 = this.enabled;
                DrawScope drawScope5 = (DrawScope) p0;
                return SliderDefaults.ʲ(sliderColors5, z5, drawScope5, (Offset) p1);
        }
    }
}
