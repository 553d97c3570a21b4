/*
 * Function2 that stores the arguments of a date-picker defaults call and replays them when
 * invoked. kind 0 calls the DatePickerDefaults helper, and any other kind calls the
 * DateRangePickerDefaults helper. Both receive the same stored mode, modifier, color and the two
 * flag values, plus the Composer and the Integer passed to invoke.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PickerContent implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind, DatePickerDefaults for 0 and DateRangePickerDefaults
     * otherwise, or invoke fails with ClassCastException.
     */
    public final Object defaults;
    public final int mode;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public PickerContent(Object defaults, int mode, Modifier modifier, long color, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.mode = mode;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. The Integer is unboxed,
        // so null fails with NullPointerException.
        switch (this.kind) {
            case 0:
                return DatePickerDefaults.יּ((DatePickerDefaults) this.defaults, this.mode, this.modifier, this.color, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DateRangePickerDefaults.難經本義((DateRangePickerDefaults) this.defaults, this.mode, this.modifier, this.color, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
