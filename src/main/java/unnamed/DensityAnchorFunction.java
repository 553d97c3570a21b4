/*
 * Zero-argument function that computes a float from the stored Density in one of ten branches
 * picked by kind, each calling a different Compose sheet, drawer, rail or swipe helper, and
 * returns it boxed as a Float. Each branch only reads the final density field, so a given instance
 * always passes the same Density.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityAnchorFunction implements Function0 {
    /**
     * Values 0 to 8 each select one helper; any other value, negatives included, uses
     * SwipeToDismissBoxState.
     */
    public final int kind;
    public final Density density;

    public DensityAnchorFunction(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (kind) {
            case 0:
                Density density = this.density;
                f = AnchoredDraggableKt.難經本義(density);
                break;
            case 1:
                Density density2 = this.density;
                f = BottomDrawerState.יּ(density2);
                break;
            case 2:
                Density density3 = this.density;
                f = BottomSheetState.難經本義(density3);
                break;
            case 3:
                Density density4 = this.density;
                f = ModalBottomSheetState.יּ(density4);
                break;
            case 4:
                Density density5 = this.density;
                f = ModalWideNavigationRailState.יּ(density5);
                break;
            case 5:
                Density density6 = this.density;
                f = SheetState.ᐪ(density6);
                break;
            case 6:
                Density density7 = this.density;
                f = SheetState.ᐟ(density7);
                break;
            case 7:
                Density density8 = this.density;
                f = ((SheetState.Companion) null).יִ(density8);
                break;
            case 8:
                Density density9 = this.density;
                f = ((SheetState.Companion) null).ᐟ(density9);
                break;
            default:
                Density density10 = this.density;
                f = SwipeToDismissBoxState.יִ(density10);
                break;
        }
        // This switch has only a default, so every kind ends here and returns f boxed as a Float.
        switch (kind) {
            default:
                return Float.valueOf(f);
        }
    }
}
