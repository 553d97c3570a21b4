package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * Calls one of two {@link Rgb} functions with a fixed parameter, chosen by the variant.
 */
public final class RgbTransferFunction implements DoubleFunction {
    public final double parameter;
    public final int variant;

    public RgbTransferFunction(double parameter, int variant) {
        this.variant = variant;
        this.parameter = parameter;
    }

    @Override
    public double invoke(double v) {
        // Variant 0 calls ᐪ; 1 and any other value fall through to ᔈ, so an unknown variant never
        // throws.
        switch (this.variant) {
            case 0:
                return Rgb.ᐪ(parameter, v);
            case 1:
            default:
                return Rgb.ᔈ(parameter, v);
        }
    }
}
