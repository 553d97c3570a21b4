/*
 * Implements one two-argument function whose behaviour is selected by kind. Kinds 0 to 5 are
 * Compose bodies that take a Composer and an Integer change mask. Kind 3 draws an icon, and the
 * other five forward to switch, preview or sign-in composables. Any other kind takes an Integer
 * and a RecyclerView adapter instead. Depending on the kind, resourceId serves as a change mask, a
 * drawable resource id or a threshold.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int kind;
    public final int resourceId;

    public ComposableLambda2(int resourceId, int kind) {
        this.kind = kind;
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and dropped, and the stored resourceId is used
                // as the change mask instead, with its lowest bit ORed in before
                // updateChangedFlags. Kinds 1, 2, 4 and 5 follow the same shape.
                SwitchControlsKt.SwitchNonInteractive(composer, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SwitchControlsKt.SwitchInteractive(composer2, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SwitchControlsKt.SwitchInteractiveWithLoading(composer3, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the mask's low two bits equal 2 and the composer agrees to
                // skip. For a mask of 6, (6 & 3) is 2, so the first argument is false and the
                // second is 0.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1845307770, intValue, -1, "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:55)");
                    }
                    // Loads the painter for resourceId and draws it in a 24 dp square, with no
                    // content description and a tint of 0L.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.resourceId, composer4, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), 0L, composer4, 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, this moves past the rest of the current group so
                    // the composer stays aligned.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlertDialogPreviewKt.AlertDialogPreview(composer5, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SignInScreenComposables.PreviewSignInScreen(composer6, RecomposeScopeImplKt.updateChangedFlags(this.resourceId | 1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                // Returns 0 once the index reaches resourceId, and otherwise the adapter's item
                // count. With resourceId 3, an index of 5 gives 0 and an index of 1 gives
                // getItemCount().
                return Integer.valueOf(intValue2 >= this.resourceId ? 0 : ((RecyclerView.Adapter) obj2).getItemCount());
        }
    }
}
