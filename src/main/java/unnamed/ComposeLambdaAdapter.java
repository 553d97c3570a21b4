/*
 * Adapts one of four Compose Material 3 or runtime calls to a two-argument function that takes a
 * Composer and an Integer. The call's other arguments are held in six untyped slots plus an int
 * flags value. The kind field, set in a constructor, chooses which call runs. Each slot is cast to
 * the type that call expects only when invoke runs, so a mismatch appears as a ClassCastException
 * at that point, not at construction. The general constructor accepts any kind, while the typed
 * constructor fixes kind 3.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;
    public final int kind;

public ComposeLambdaAdapter(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, int i, int i1) {
        this.kind = i1;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
        this.fifth = o4;
        this.sixth = o5;
        this.flags = i;
    }

@Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be the Composer and the second a boxed Integer. The Integer is
        // unboxed and passed last, after flags. Any kind above 2, or any negative kind, goes to
        // the navigation rail call.
        switch (this.kind) {
            case 0 /* bottomsheet */:
                return BottomSheetScaffoldKt.ᐪ((Function2) this.first, (Function2) this.second, (Function2) this.third,
                        (Function2) this.fourth, (Function0) this.fifth, (SheetState) this.sixth, this.flags,
                        (Composer) o, ((Integer) o1).intValue());
            case 1:
                return ComposableLambdaImpl.ᒽ((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth,
                        this.fifth, this.sixth, this.flags, (Composer) o, ((Integer) o1).intValue());
            case 2 /* timepicker */:
                return TimePickerKt.ᔇ((Modifier) this.first, (TimePickerState) this.second,
                        (TimePickerColors) this.third, (MeasurePolicy) this.fourth, (Shape) this.fifth,
                        (Shape) this.sixth, this.flags, (Composer) o, ((Integer) o1).intValue());
            default /* modalwidenavigationrail */:
                // The slots are read in the order fifth, second, third, fourth, sixth, first. This
                // undoes the placement made by the typed constructor, so the rail call receives
                // its arguments in the order that constructor took them.
                return WideNavigationRail_androidKt.難經本義((Function0) this.fifth,
                        (ModalWideNavigationRailProperties) this.second, (Function1) this.third,
                        (Function0) this.fourth, (RailPredictiveBackState) this.sixth, (Function2) this.first,
                        this.flags, (Composer) o, ((Integer) o1).intValue());
        }
    }

public ComposeLambdaAdapter(kotlin.jvm.functions.Function0 function0, androidx.compose.material3.ModalWideNavigationRailProperties properties, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function2, androidx.compose.material3.RailPredictiveBackState railPredictiveBackState, kotlin.jvm.functions.Function2 function3, int i) {
        // Trace of the placement: function0 goes to fifth, properties to second, function1 to
        // third, function2 to fourth, the back state to sixth and function3 to first. The default
        // branch of invoke reads them back in constructor order.
        this.kind = 3;
        this.fifth = function0;
        this.second = properties;
        this.third = function1;
        this.fourth = function2;
        this.sixth = railPredictiveBackState;
        this.first = function3;
        this.flags = i;
    }
}
