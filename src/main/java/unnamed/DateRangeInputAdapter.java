/*
 * Function object that binds a Function2 validator and a nullable Long bound and, on each call,
 * forwards them with the Long argument to one of two DateRangeInputKt functions chosen by mode.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeInputAdapter implements Function1 {
    public final Long bound;
    public final int mode;
    public final Function2 validator;

    public DateRangeInputAdapter(Function2 function2, Long l, int i) {
        this.mode = i;
        this.validator = function2;
        this.bound = l;
    }

    @Override
    public final Object invoke(Object p0) {
        // Mode 0 selects DateRangeInputKt.יּ, and any other value, such as 1 or -1, selects 難經本義;
        // the argument must be a Long or null.
        switch (this.mode) {
            case 0:
                return DateRangeInputKt.יּ(this.validator, this.bound, (Long) p0);
            default:
                return DateRangeInputKt.難經本義(this.validator, this.bound, (Long) p0);
        }
    }
}
