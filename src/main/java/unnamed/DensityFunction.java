/*
 * Adapts a fixed Density into a one-argument function, where kind chooses which static helper
 * receives the density together with the argument.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityFunction implements Function1 {
    /**
     * 0 to 2 select the bottom drawer, bottom sheet and modal sheet helpers, 3 the font variation
     * helper, and any other value the swipe-to-dismiss helper.
     */
    public final int kind;
    public final Density density;

    public DensityFunction(Density density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Float kinds unbox the argument first, so a null or non-Float input throws before
                // the helper runs.
                float floatValue = ((Float) obj).floatValue();
                return BottomDrawerState.יִ(this.density, floatValue);
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                return BottomSheetState.יִ(this.density, floatValue2);
            case 2:
                float floatValue3 = ((Float) obj).floatValue();
                return ModalBottomSheetState.難經本義(this.density, floatValue3);
            case 3:
                // Only this kind takes a FontVariation.Setting instead of a Float.
                return PlatformFontVariationSettings_androidKt.難經本義(this.density, (FontVariation.Setting) obj);
            default:
                float floatValue4 = ((Float) obj).floatValue();
                return SwipeToDismissBoxDefaults.難經本義(this.density, floatValue4);
        }
    }
}
