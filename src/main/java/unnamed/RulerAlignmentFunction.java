/*
 * Three-argument layout function that captures RectRulers; on invoke it casts its arguments to
 * MeasureScope, Measurable and Constraints and returns the result of one of two RulerAlignmentKt
 * functions, the first in mode 0 and the second in any other mode.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

public final class RulerAlignmentFunction implements ComposableFunction3 {
    public final int mode;
    public final RectRulers rulers;

    public RulerAlignmentFunction(RectRulers rulers, int mode) {
        this.mode = mode;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object _this, Object _measurable, Object _constraints) {
        MeasureScope _this$RowColumnKt = (MeasureScope) _this;
        Measurable _measurable2 = (Measurable) _measurable;
        // Arguments of any other type fail these casts before either target runs.
        Constraints _constraints2 = (Constraints) _constraints;
        switch (mode) {
            case 0:
                return RulerAlignmentKt.難經本義(rulers, _this$RowColumnKt, _measurable2, _constraints2);
            default:
                return RulerAlignmentKt.ᐪ(rulers, _this$RowColumnKt, _measurable2, _constraints2);
        }
    }
}
