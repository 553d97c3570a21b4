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
import kotlin.jvm.functions.Function0;

/**
 * Stands in for several three-argument lambdas. id picks the body and target holds its captured
 * value; each case ignores the arguments it does not use.
 */
public final class ComposableLambdaWrapper implements TriFunction {
    public final int id;
    public final Object target;

    /**
     * Any id outside 0–10 falls to the default case, which expects target to be a
     * WebAccountEditControl.
     */
    public ComposableLambdaWrapper(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each case casts target and arguments to fixed types, so a mismatched id and target pair
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                DialogInfo dialogInfo = (DialogInfo) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // shouldExecute decides whether this group must run. When it returns false,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Trace calls come in pairs: the end call runs only under the same
                    // isTraceInProgress check as the start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-874757859, intValue, -1,
                                "com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivationSuccessDialogContent.kt:89)");
                    }
                    // Confirm button label, resolved from the dialog's text id within the current
                    // composition.
                    TextKt.Text_Nvy7gAk(UiModelsKt.asString(dialogInfo.getConfirmButtonTextId(), composer), null, 0L,
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 7, 9 and 10 only forward to library functions, passing target as the
                // captured value.
                return AppBarKt.יִ((BottomAppBarScrollBehavior) this.target, (MeasureScope) p0, (Measurable) p1, (Constraints) p2);
            case 2:
                return CoreTextFieldSemanticsModifierNode.ᔈ((CoreTextFieldSemanticsModifierNode) this.target, (Integer) p0,
                        (Integer) p1, (Boolean) p2);
            case 3:
                Modifier modifier = (Modifier) this.target;
                ComponentChild child = (ComponentChild) p0;
                Composer composer2 = (Composer) p1;
                int intValue1 = (Integer) p2;
                if (ComposerKt.isTraceInProgress()) {
                    // There is no skip check here, so the child component renders on every
                    // invocation.
                    ComposerKt.traceEventStart(855974773, intValue1, -1,
                            "com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent.RenderComponent.<anonymous> (DefaultMykRootComponent.kt:415)");
                }
                ((RenderableComponent) ((ChildWrapper) child.instance).component).Render(modifier, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                TriFunction content = (TriFunction) this.target;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer3 = (Composer) p1;
                int intValue2 = (Integer) p2;
                // When the caller passed no change info for columnScope (bits 1–2 clear), it is
                // computed here: 4 means changed, 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(columnScope) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(795301602, intValue2, -1,
                                "com.dorrarex.platform.components.uikit.compose.widgets.bottomsheets.KBottomSheet.<anonymous> (KBottomSheet.kt:46)");
                    }
                    // Only bits 1–3, which describe columnScope, are forwarded to the content
                    // lambda.
                    content.invoke(columnScope, composer3, Integer.valueOf(intValue2 & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                return new ComposeSlotLambda(15, (kotlinx.coroutines.sync.u96e3u7d93u672cu7fa9) this.target, p1);
            // Packs the three arguments into a SignUpClickedAction for the auth store; the cast
            // requires an AuthStoreImpl.
            case 6:
                ((AuthStoreImpl) ((AuthStore) this.target)).accept(new SignUpClickedAction((String) p0, (Region) p1, (Boolean) p2));
                return Unit.INSTANCE;
            case 7:
                return RouteSerializerKt.ᐟ((RouteBuilder) this.target, (Integer) p0, (String) p1, (NavType) p2);
            case 8:
                ((kotlinx.coroutines.sync.ufb1d) this.target).יִ();
                return Unit.INSTANCE;
            case 9:
                return TextFieldDecoratorModifierNode.ǃ((TextFieldDecoratorModifierNode) this.target, (Integer) p0,
                        (Integer) p1, (Boolean) p2);
            case 10:
                return TextFieldImplKt.ᗮ((Function0) this.target, (MeasureScope) p0, (Measurable) p1, (Constraints) p2);
            default:
                // Closes the bottom sheet first, then applies the chosen URL type and value to the
                // edit control.
                WebAccountEditControl control = (WebAccountEditControl) this.target;
                AppCompatDialog dialog = (BottomSheetDialog) p0;
                dialog.dismiss();
                control.applyUrl((IWebAccount.UrlApplyType) p1, (String) p2);
                return Unit.INSTANCE;
        }
    }
}
