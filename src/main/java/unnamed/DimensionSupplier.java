/*
 * Function0 that transforms the stored float with one of three helpers picked by kind and returns
 * the result boxed as a Float. Kinds 0 and 1 use two ProgressIndicatorKt helpers, and any other
 * kind uses a SwitchKt helper.
 */
package unnamed;

import androidx.compose.material.SwitchKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final float value;

    public final int kind;

    @Override
    public final Object invoke() {
        float dpToPx;
        // Kind is fixed at construction, and every value other than 0 or 1 takes the default
        // SwitchKt branch.
        switch (this.kind) {
            case 0:
                dpToPx = ProgressIndicatorKt.ᵗ(this.value);
                break;
            case 1:
                dpToPx = ProgressIndicatorKt.ᵓ(this.value);
                break;
            default:
                dpToPx = SwitchKt.יּ(this.value);
                break;
        }
        return Float.valueOf(dpToPx);
    }

    public DimensionSupplier(float value, int i) {
        this.kind = i;
        this.value = value;
    }
}
