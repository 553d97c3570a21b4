/*
 * No-argument function bound to a TimePickerState. Each call passes that state to one of four
 * TimePickerKt helpers, chosen by index.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerStateSupplier implements Function0 {

    public final int index;
    public final TimePickerState el;

    public TimePickerStateSupplier(int index, TimePickerState el) {
        super();
        this.index = index;
        this.el = el;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 each select their own helper, and any other value, negative included,
        // uses the last one. For example, index 7 and index -1 both reach the default branch.
        switch (index) {
            case 0:
                return TimePickerKt.ᐪ(el);
            case 1:
                return TimePickerKt.יִ(el);
            case 2:
                return TimePickerKt.ᗮ(el);
            default:
                return TimePickerKt.ᵙ(el);
        }
    }

}
