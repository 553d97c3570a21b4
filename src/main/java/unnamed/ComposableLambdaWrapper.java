/*
 * Adapts a three-argument Kotlin function to a URL choice made in a bottom sheet: invoke dismisses
 * the BottomSheetDialog passed first, then hands the apply type and URL string to the target
 * WebAccountEditControl's applyUrl. The id is stored, but because the switch has only a default
 * branch, every id behaves the same. The dialog is closed before applyUrl runs.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl;
import com.dorrarex.platform.components.common.ui.utils.UiModelsKt;
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper implements Function3 {
    public final int id;
    public final Object target;

    /**
     * Every id takes the URL apply-type case, which expects target to be a WebAccountEditControl
     * (ClickDispatcher2 builds id 11). Ids 0 to 10 (compiled-Compose restart lambdas and library
     * internals: app bar/text field measure policies, navigation route builder, mutex) are built by
     * no file and are dropped.
     */
    public ComposableLambdaWrapper(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only a default branch exists, so id has no effect on the outcome.
        switch (this.id) {
            default:
                // A target or first argument of the wrong type throws ClassCastException before
                // the dialog is dismissed.
                WebAccountEditControl control = (WebAccountEditControl) this.target;
                AppCompatDialog dialog = (BottomSheetDialog) p0;
                dialog.dismiss();
                control.applyUrl((IWebAccount.UrlApplyType) p1, (String) p2);
                // Returns Unit because callers of Function3 expect a value.
                return Unit.INSTANCE;
        }
    }
}
