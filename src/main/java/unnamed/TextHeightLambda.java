/*
 * No-argument lambda that returns half the difference between two text styles' line heights,
 * converted to Dp with the captured Density.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class TextHeightLambda implements Function0 {
    public final int kind;
    public final Density density;
    public final TextStyle style;
    public final TextStyle style1;

    public TextHeightLambda(Density density, TextStyle textStyle, TextStyle textStyle2, int i) {
        this.kind = i;
        this.density = density;
        this.style = textStyle;
        this.style1 = textStyle2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both line heights are converted to Dp, subtracted and halved, and negative
                // results are clamped to 0. Example: 24dp against 16dp gives 4dp, while 16dp
                // against 24dp gives 0dp.
                return Dp.box_impl(Dp.constructor_impl(Math.max(Dp.constructor_impl(Dp.constructor_impl(this.density.toDp_GaN1DYA(this.style.getLineHeight_XSAIIZE()) - this.density.toDp_GaN1DYA(this.style1.getLineHeight_XSAIIZE())) / 2), Dp.constructor_impl(0))));
            default:
                // Other kinds compute exactly the same value as kind 0.
                return Dp.box_impl(Dp.constructor_impl(Math.max(Dp.constructor_impl(Dp.constructor_impl(this.density.toDp_GaN1DYA(this.style.getLineHeight_XSAIIZE()) - this.density.toDp_GaN1DYA(this.style1.getLineHeight_XSAIIZE())) / 2), Dp.constructor_impl(0))));
        }
    }
}
