package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class ComposeLambdaDispatcher implements ComposableFunction3 {
    public final int kind;
    public final State stateValue;

    public ComposeLambdaDispatcher(State state, int kind) {
        this.kind = kind;
        this.stateValue = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return BackdropScaffoldKt.ᐟ(this.stateValue, scope, measurable, constraints);
            }
            case 1: {
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return BackdropScaffoldKt.ᴶ(this.stateValue, scope, measurable, constraints);
            }
            default: {
                // Unboxing throws if the first or third argument is not a Float, so callers using
                // any kind other than 0 or 1 must pass boxed floats.
                float floatValue = (Float) first;
                Offset offset = (Offset) second;
                float floatValue1 = (Float) third;
                return TransformableStateKt.難經本義(this.stateValue, floatValue, offset, floatValue1);
            }
        }
    }
}
