/*
 * Composable lambda that renders time picker content from a stored state, modifier and colors.
 * Each invoke unpacks a Composer and an Integer from its two arguments and passes them, together
 * with the stored fields and the changed value, to one of three TimePickerKt functions chosen by
 * kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final TimePickerState state;
    public final int changed;


    /**
     * Fixes kind at 1; this constructor takes colors before state, while the other takes state
     * before colors.
     */
    public TimePickerContent(Modifier modifier, TimePickerColors timePickerColors, TimePickerState timePickerState, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.state = timePickerState;
        this.changed = i;
    }

    /**
     * p0 must be a Composer and p1 an Integer; any other types fail the casts with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch passes its arguments in the same order: state, modifier, colors, composer,
        // changed, then the Integer from p1.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                TimePickerColors timePickerColors = this.colors;
                TimePickerState timePickerState = this.state;
                Modifier modifier = this.modifier;
                int i = this.changed;
                return TimePickerKt.ﹸ(timePickerState, modifier, timePickerColors, composer2, i, intValue);
            case 1:
                Composer composer3 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                TimePickerColors timePickerColors2 = this.colors;
                TimePickerState timePickerState2 = this.state;
                Modifier modifier2 = this.modifier;
                int i2 = this.changed;
                return TimePickerKt.ᔈ(timePickerState2, modifier2, timePickerColors2, composer3, i2, intValue2);
            // Reached by any kind other than 0 or 1, which only the second constructor can set.
            default:
                Composer composer4 = (Composer) p0;
                int intValue3 = ((Integer) p1).intValue();
                TimePickerColors timePickerColors3 = this.colors;
                TimePickerState timePickerState3 = this.state;
                Modifier modifier3 = this.modifier;
                int i3 = this.changed;
                return TimePickerKt.ᐡ(timePickerState3, modifier3, timePickerColors3, composer4, i3, intValue3);
        }
    }

    public TimePickerContent(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changed = i;
    }
}
