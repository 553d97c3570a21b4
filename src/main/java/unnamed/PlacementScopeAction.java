/*
 * Wraps one measured Placeable as a Function1 over Placeable.PlacementScope, so layout code can
 * pass a placement step as a lambda. Invoking it forwards the stored placeable and the given scope
 * to one static member of a Compose foundation or material3 class. The kind fixed at construction
 * picks the member, and the call returns whatever that member returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ClockFaceSizeModifier;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeAction implements Function1 {
    /**
     * Kinds 0 to 11 each pick their own target. Any other value, negatives included, goes to the
     * TooltipKt member.
     */
    public final int kind;
    /**
     * The same placeable goes to every call, so repeated invocations place the same measured
     * content in whichever scope they receive.
     */
    public final Placeable placeable;

    public PlacementScopeAction(int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppBarKt.Ꭵ(this.placeable, (Placeable.PlacementScope) obj);
            case 1:
                return BadgeKt.ᐟ(this.placeable, (Placeable.PlacementScope) obj);
            case 2:
                return ClockFaceSizeModifier.難經本義(this.placeable, (Placeable.PlacementScope) obj);
            case 3:
                return DragHandleKt.יּ(this.placeable, (Placeable.PlacementScope) obj);
            case 4:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.ᒽ(this.placeable, (Placeable.PlacementScope) obj);
            case 5:
                return LazyLayoutBeyondBoundsModifierNode.難經本義(this.placeable, (Placeable.PlacementScope) obj);
            case 6:
                // Kinds 6 and 7 both target SliderDefaults but call different members.
                return SliderDefaults.ᵗ(this.placeable, (Placeable.PlacementScope) obj);
            case 7:
                return SliderDefaults.ﾟ(this.placeable, (Placeable.PlacementScope) obj);
            case 8:
                return TextAnnotatedStringNode.יִ(this.placeable, (Placeable.PlacementScope) obj);
            case 9:
                return TextFieldImplKt.יִ(this.placeable, (Placeable.PlacementScope) obj);
            case 10:
                return TextFieldTextLayoutModifierNode.難經本義(this.placeable, (Placeable.PlacementScope) obj);
            case 11:
                return TextStringSimpleNode.יִ(this.placeable, (Placeable.PlacementScope) obj);
            default:
                return TooltipKt.ᐟ(this.placeable, (Placeable.PlacementScope) obj);
        }
    }
}
