/*
 * Float callback for a Compose range slider. It passes each value, together with the owner and
 * slider state, to one of two SliderKt functions chosen by mode, and returns their boolean result.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;

public final class RangeSliderValueListener implements Function1 {

    public final int mode;
    public final ValueRange owner;
    public final RangeSliderState rangeState;

    public RangeSliderValueListener(ValueRange owner, RangeSliderState rangeState, int mode) {
        this.mode = mode;
        this.owner =  owner;
        this.rangeState = rangeState;
    }

    @Override
    public final Object invoke(Object f) {
        int selectedMode = mode;
        // The argument must be a Float; anything else fails the cast.
        float floatValue = ((Float) f).floatValue();
        boolean z ;
        switch (selectedMode) {
            // Mode 0 takes the first function, and every other mode value takes the second.
            case 0:
                z = SliderKt.เ(owner,  rangeState, floatValue);
                break;
            default:
                z = SliderKt.ᵀ(owner, rangeState, floatValue);
                break;
        }
        return z;
    }
}
