/*
 * Carries every argument of a slider composable call so it can be run again as a Function2 of a
 * Composer and an int. kind 0 calls the Material 3 SliderKt.ˣ, and any other kind calls the
 * Material SliderKt.יִ. colors is typed Object so one class can hold either library's
 * SliderColors. It is cast when used, so kind must match the colors type given, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    
	public final int kind, interactionIndex, flags;
    public final boolean enabled;
    public final Modifier modifier;
    public final ValueRange range, endRange;
    public final Function0 onValueChangeFinished;
    public final Function1 onValueChange;
    public final Object colors;
    public final int steps;

    /**
     * kind comes last. i becomes steps, i2 interactionIndex and i3 flags; for example, (…, 5,
     * done, colors, 0, 1, 0) gives steps 5, interactionIndex 0, flags 1 and kind 0.
     */
    public SliderComposable(ValueRange range, Function1 function1, Modifier modifier, boolean z, ValueRange valueRange, int i, Function0 function0, Object obj, int i2, int i3, int i4) {
        this.kind = i4;
        this.range = range;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.endRange = valueRange;
        this.steps = i;
        this.onValueChangeFinished = function0;
        this.colors = obj;
        this.interactionIndex = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
        	case 0: {
                Composer it = (Composer) obj;
                // The second argument is unboxed from Integer, so a null value throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return SliderKt.ˣ(this.range, this.onValueChange, this.modifier, this.enabled, this.endRange, this.steps, this.onValueChangeFinished, (SliderColors) this.colors, this.interactionIndex, this.flags, it, intValue);
            }
            default: {
                Composer it2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return androidx.compose.material.SliderKt.יִ(this.range, this.onValueChange, this.modifier, this.enabled, this.endRange, this.steps, this.onValueChangeFinished, (androidx.compose.material.SliderColors) this.colors, this.interactionIndex, this.flags, it2, intValue2);
            }
        }
    }
}
