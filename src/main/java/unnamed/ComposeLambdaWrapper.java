/*
 * Packs up to nine captured objects and one captured int into a single Function2 that is called
 * with a Composer and an integer of changed flags. The kind fixed at construction picks which of
 * four composable functions invoke forwards to. Each branch casts the slots to the types that its
 * target expects. invoke reads only final fields, so repeated calls always forward the same
 * captures.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 name specific targets, and any other value, such as
     * 3 or -1, falls through to the SearchBarKt call.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. capture1 is a ComposableLambdaImpl for kind 0 but
     * a LazyListState for kind 1, so callers must fill the slots in the order the chosen branch
     * casts them.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;
    public final Object capture8;
    public final Object capture9;
    /**
     * Passed unchanged in every branch as the int argument just before the Composer.
     */
    public final int captureInt;

    /**
     * The argument order differs from the field order: kind comes last, after captureInt.
     */
    public ComposeLambdaWrapper(Object capture1, Object capture2, Object capture3, Object capture4,
                                Object capture5, Object capture6, Object capture7, Object capture8,
                                Object capture9, int captureInt, int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
        this.capture8 = capture8;
        this.capture9 = capture9;
        this.captureInt = captureInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Only capture1 is cast here; the other eight slots are passed through as plain
                // Objects.
                return ComposableLambdaImpl.ᔇ(
                        (ComposableLambdaImpl) this.capture1,
                        this.capture2, this.capture3, this.capture4, this.capture5, this.capture6,
                        this.capture7, this.capture8, this.capture9, this.captureInt,
                        (Composer) composer, ((Integer) changed).intValue()
                );

            case 1:
                // A wrong slot type fails with ClassCastException only when this call runs, not at
                // construction. capture2 is cast to Long rather than unboxed, so null passes
                // through.
                return DatePickerKt.ᵓ(
                        (LazyListState) this.capture1,
                        (Long) this.capture2,
                        (Function1) this.capture3,
                        (Function1) this.capture4,
                        (CalendarModel) this.capture5,
                        (IntRange) this.capture6,
                        (DatePickerFormatter) this.capture7,
                        (SelectableDates) this.capture8,
                        (DatePickerColors) this.capture9,
                        this.captureInt,
                        (Composer) composer, ((Integer) changed).intValue()
                );

            case 2:
                // Both capture1 and capture2 are Long casts here, so either may be null. The ninth
                // slot must hold a FocusRequester.
                return DateRangeInputKt.יִ(
                        (Long) this.capture1,
                        (Long) this.capture2,
                        (Function2) this.capture3,
                        (CalendarModel) this.capture4,
                        (IntRange) this.capture5,
                        (DatePickerFormatter) this.capture6,
                        (SelectableDates) this.capture7,
                        (DatePickerColors) this.capture8,
                        (FocusRequester) this.capture9,
                        this.captureInt,
                        (Composer) composer, ((Integer) changed).intValue()
                );

            default:
                // Every kind other than 0, 1 and 2 reaches this branch, which expects an
                // Animatable and two state holders first.
                return SearchBarKt.ᴸ(
                        (Animatable) this.capture1,
                        (MutableFloatState) this.capture2,
                        (MutableState) this.capture3,
                        (MutableState) this.capture4,
                        (Modifier) this.capture5,
                        (WindowInsets) this.capture6,
                        (Function2) this.capture7,
                        (Function2) this.capture8,
                        (Function2) this.capture9,
                        this.captureInt,
                        (Composer) composer, ((Integer) changed).intValue()
                );
        }
    }
}
