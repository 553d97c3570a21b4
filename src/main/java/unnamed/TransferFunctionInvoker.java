/*
 * Turns one TransferParameters set into a DoubleFunction, so it can be passed anywhere Compose
 * colour-space code takes a function from double to double. Each invoke forwards the same
 * parameters and input to one static helper on Rgb.Companion.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctionInvoker implements DoubleFunction {
    public final int mode;
    public final TransferParameters parameters;

    public TransferFunctionInvoker(TransferParameters transferParameters, int i) {
        this.mode = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        // Modes 0 to 6 each pick their own helper and any other value falls to the eighth, so an
        // out-of-range mode still returns a result instead of failing.
        switch (this.mode) {
            case 0:
                return Rgb.Companion.ᔇ(this.parameters, d);
            case 1:
                return Rgb.Companion.יִ(this.parameters, d);
            case 2:
                return Rgb.Companion.יּ(this.parameters, d);
            case 3:
                return Rgb.Companion.ᐟ(this.parameters, d);
            case 4:
                return Rgb.Companion.ᐪ(this.parameters, d);
            case 5:
                return Rgb.Companion.ᐡ(this.parameters, d);
            case 6:
                return Rgb.Companion.ᒽ(this.parameters, d);
            default:
                return Rgb.Companion.難經本義(this.parameters, d);
        }
    }
}
