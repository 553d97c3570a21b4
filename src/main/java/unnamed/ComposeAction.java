/*
 * Compose restart lambda that takes a Composer and an Integer mask and re-invokes one of several
 * composables with the captured content callback. The kind picks the target. Kinds 0 to 2 and the
 * default call app composables after recomputing the changed flags. Kinds 3 and 4 pass the raw
 * mask and argument to library helpers and return their result.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changed;

    /**
     * Argument order differs from field order: the first int is the changed mask, and the second
     * int is the kind.
     */
    public ComposeAction(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.content = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                ((Number) num).intValue();
                // Sets bit 0 of the captured mask before normalising it with updateChangedFlags;
                // the branches for kinds 1, 2 and the default take the same step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorScreenKt.ErrorScreenUnknown(this.content, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) num).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TypeUtils.PrimaryActionContent(this.content, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Number) num).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TypeUtils.SecondaryActionContent(this.content, (Composer) obj, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                // Here the captured mask and the Integer argument both go unchanged to the helper.
                return ExposedDropdownMenu_android.難經本義(this.content, this.changed, (Composer) obj, ((Number) num).intValue());
            case 4:
                return ExposedDropdownMenu_androidKt.יּ(this.content, this.changed, (Composer) obj, ((Number) num).intValue());
            // Kinds 5 and above, and all negative kinds, reach QrCodeTopAppBar.
            default:
                ((Number) num).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QrCodeScreenKt.QrCodeTopAppBar(this.content, (Composer) obj, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
