/*
 * Two-argument function whose behaviour is fixed by kind at construction. Kind 0 passes a
 * Material3 SheetState, the stored float and the (IntSize, Constraints) arguments to a Material3
 * bottom-sheet helper. Kind 1 does the same with a Material BottomSheetState. Any other kind
 * passes a Density, the float and two Float arguments to a carousel helper. The target field must
 * hold the type its kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class BottomSheetLayoutFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final float value;

    /**
     * Parameters arrive as (float, int, Object), not in field order. kind is never range-checked,
     * so any value other than 0 or 1 selects the carousel branch.
     */
    public BottomSheetLayoutFunction(float f, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.target;
                IntSize intSize = (IntSize) obj;
                Constraints constraints = (Constraints) obj2;
                float f = this.value;
                return BottomSheetScaffoldKt.ᗮ(sheetState, f, intSize, constraints);
            case 1:
                BottomSheetState bottomSheetState = (BottomSheetState) this.target;
                IntSize intSize2 = (IntSize) obj;
                Constraints constraints2 = (Constraints) obj2;
                float f2 = this.value;
                return androidx.compose.material.BottomSheetScaffoldKt.יִ(bottomSheetState, f2, intSize2, constraints2);
            default:
                Density density = (Density) this.target;
                // Both arguments are unboxed before the helper runs, so a null or non-Float
                // argument throws here.
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                float f3 = this.value;
                return CarouselKt.ᴸ(density, f3, floatValue, floatValue2);
        }
    }
}
