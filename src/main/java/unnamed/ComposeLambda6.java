/*
 * Packs one Compose call into a Function2 that takes a Composer and an Integer. A constructor
 * stores up to three arguments, a changed-flags int and a kind, and invoke later calls the
 * composable that the kind selects with those arguments. Kinds 0, 3, 6, 7, 11, 12, 16 to 19, 21
 * and the default call a named composable directly, ignore the Integer's value, pass adjusted
 * flags and return Unit. The other kinds pass the raw flags and the Integer to a library function
 * and return its result. Every field is final and set once, so an instance always reaches the same
 * target.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetContentKt;
import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError;
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ErrorSnackbarKt;
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType;
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialog;
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType;
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.MykAuthErrorDialog;
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    /**
     * Captured arguments. Each kind casts them to its target's parameter types, so the stored
     * values must match the chosen kind's casts or invoke throws ClassCastException. The names are
     * storage slots, not call positions: several kinds pass thirdArg before secondArg.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    // Compose "changed" flags of the original call.
    public final int changed;

    /**
     * General constructor that stores the arguments in slot order, with changed and kind first.
     * The two later constructors take their parameters in other orders, so a caller must match the
     * constructor it picks.
     */
    public ComposeLambda6(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 23, negatives included, reaches the default case and calls the
        // update sheet composable.
        switch (this.kind) {
            case 0:
                // The Integer is unboxed only to check its type and its value is dropped, so a
                // null or a non-Integer throws before the composable runs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Direct calls set bit 0 of the stored flags and pass the result through
                // updateChangedFlags. For example, with changed = 6 the value given to
                // updateChangedFlags is 6 | 1 = 7.
                ActivationRenewalScreenKt.ActivationRenewalScreen((RenewalState) this.firstArg, (Modifier) this.secondArg, (Function1) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Library kinds pass changed unmodified together with the incoming int, and return
                // whatever the target returns instead of Unit.
                return AlertDialogKt.יּ((ColumnScope) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AndroidSelectionHandles_androidKt.יִ((OffsetProvider) this.firstArg, (Alignment) this.secondArg, (Function2) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // thirdArg comes before secondArg here, so the Function1 must sit in the third
                // slot and the Function0 in the second. Cases 16, 17 and 21 use the same order.
                AuthErrorDialog.Content((AuthErrorDialogType) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                return BackdropScaffoldKt.難經本義((BackdropValue) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return BasicTextContextMenuProviderKt.יִ((ProvidableCompositionLocal) this.firstArg, (FiveArgFunction) this.secondArg, (Function2) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 6 and 7 differ only in the type of firstArg and in which ComposeHelper
                // function they call.
                ComposeHelper.StateHolderContent((StateHolder) this.firstArg, (Modifier) this.secondArg, (ComposeFunction3) this.thirdArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelper.ChildStackContent((ChildStack) this.firstArg, (Modifier) this.secondArg, (ComposeFunction3) this.thirdArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                // firstArg is cast to ComposableLambdaImpl, while secondArg and thirdArg go
                // through uncast, so any object types are accepted in those two slots.
                return ComposableLambdaImpl.ᴸ((ComposableLambdaImpl) this.firstArg, this.secondArg, this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Reads secondArg first, which matches the kind 9 constructor: it stores the
                // Modifier in secondArg and the selection manager in firstArg.
                return CoreTextFieldKt.ᒽ((Modifier) this.secondArg, (TextFieldSelectionManager) this.firstArg, (Function2) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return DefaultTextContextMenuDropdownProvider_androidKt.ᐟ((TextContextMenuSession) this.firstArg, (TextContextMenuDataProvider) this.secondArg, (Function0) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorActivationDialogContentKt.ActivateLaterDialog((String) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The call order is the error, then the callback from thirdArg, then the Modifier
                // from secondArg.
                ErrorSnackbarKt.ErrorSnackbar((ActivationAdditionalError) this.firstArg, (Function0) this.thirdArg, (Modifier) this.secondArg, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                return ExposedDropdownMenu_androidKt.難經本義((View) this.firstArg, (Density) this.secondArg, (Function0) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // Kinds 14 and 15 share the owner type in firstArg and differ by the effect scope
                // type in secondArg and by the function they call.
                return LifecycleEffectKt.ᵀ((LifecycleOwner) this.firstArg, (LifecycleStartStopEffectScope) this.secondArg, (Function1) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return LifecycleEffectKt.ᐪ((LifecycleOwner) this.firstArg, (LifecycleResumePauseEffectScope) this.secondArg, (Function1) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimatableParser.parse((String) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                MykAuthErrorDialog.Content((MykAuthErrorDialogType) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstArg holds the layout scope, and the licenses state travels in secondArg.
                MykLicensesScreenKt.MykLicensesScreenDividerWithButton((BoxWithConstraintsScope) this.firstArg, (LicensesState) this.secondArg, (Function1) this.thirdArg, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                MykLicensesScreenKt.MykLicensesScreenLicenceItem((LicenceItemState) this.firstArg, (Modifier) this.secondArg, (Function1) this.thirdArg, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                return SegmentedButtonKt.ᔈ((Function2) this.firstArg, (Function2) this.secondArg, (PaddingValues) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                SsoDialogKt.SsoDialog((SsoDialogType) this.firstArg, (Function1) this.thirdArg, (Function0) this.secondArg, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                // secondArg must be an Object array; a List or any other collection fails the
                // cast.
                return TextLinkScope.ᔇ((TextLinkScope) this.firstArg, (Object[]) this.secondArg, (Function1) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return TimePickerDialogKt.יּ((Function2) this.firstArg, (Function2) this.secondArg, (ComposeFunction3) this.thirdArg, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 24 and for any other unlisted value, so all three slots must hold
            // the update sheet's argument types.
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateSheetContentKt.UpdateSheetContent((ColumnScope) this.firstArg, (UpdateSheetComponent) this.secondArg, (UpdateInfoProvider) this.thirdArg, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda6(Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, Function2 function2, int i) {
        // Fixes kind 9 and fills the slots in the order case 9 reads them. Here changed is the
        // last parameter, not the first.
        this.kind = 9;
        this.secondArg = modifier;
        this.firstArg = textFieldSelectionManager;
        this.thirdArg = function2;
        this.changed = i;
    }

    public ComposeLambda6(Object first, ComposableLambda3 composableLambda3, Object second, int changed, int kind) {
        // Parameters come in a different order from the general constructor: changed and kind are
        // last, and the lambda goes into thirdArg even though it is the second parameter.
        this.kind = kind;
        this.firstArg = first;
        this.thirdArg = composableLambda3;
        this.secondArg = second;
        this.changed = changed;
    }
}
