/*
 * Packs a composable call and its arguments into one two-argument function that Compose can invoke
 * again with a Composer and changed flags. Four generic slots hold the arguments, and their types
 * depend on kind. The three constructors fill the slots in different orders, so a slot's content
 * is fixed only by the constructor used together with the kind. Kinds 0, 1 and 5 call an app
 * composable with rebuilt flags, while kinds 2, 3 and 4 forward the incoming flags to a library
 * helper.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoLoginUpdateScope implements Function2 {
    // selects which composable invoke() renders with the captured arguments
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Always kind 2, the backdrop scaffold branch; the arguments land in first to fourth in
     * parameter order.
     */
    public AutoLoginUpdateScope(Modifier modifier, Function2 function2, Function1 function1, ComposeLambda4 composeLambda4, int i) {
        this.kind = 2;
        this.first = modifier;
        this.second = function2;
        this.third = function1;
        this.fourth = composeLambda4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RenewalState renewalState = (RenewalState) this.first;
                Function1 function1 = (Function1) this.third;
                String str = (String) this.second;
                Function0 function0 = (Function0) this.fourth;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest changed bit, which Compose reads as a forced re-run,
                // before updateChangedFlags rebuilds the word; the flags passed in obj2 are not
                // used here.
                ActivationRenewalScreenKt.RenewalScreen(renewalState, function1, str, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Reading third before second undoes the swap made by the general constructor, so
                // its arguments reach AutoLoginDialog in the order they were given.
                AutoLoginDialogType autoLoginDialogType = (AutoLoginDialogType) this.first;
                DialogActionFunction dialogActionFunction = (DialogActionFunction) this.third;
                DialogActionFunction dialogActionFunction2 = (DialogActionFunction) this.second;
                DialogActionFunction dialogActionFunction3 = (DialogActionFunction) this.fourth;
                ((Integer) obj2).getClass();
                AutoLoginDialogKt.AutoLoginDialog(autoLoginDialogType, dialogActionFunction, dialogActionFunction2, dialogActionFunction3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                return BackdropScaffoldKt.ᵋ((Modifier) this.first, (Function2) this.second, (Function1) this.third, (ComposeLambda4) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Here third is cast to ProvidableCompositionLocal and second to FiveArgFunction.
                // With the general constructor this means its second argument must be the
                // composition local and its third the FiveArgFunction.
                return BasicTextContextMenuProviderKt.難經本義((Modifier) this.first, (ProvidableCompositionLocal) this.third, (FiveArgFunction) this.second, (Function2) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableLambdaImpl.ᗮ((ComposableLambdaImpl) this.first, this.third, this.second, this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function0 function02 = (Function0) this.fourth;
                String str2 = (String) this.second;
                String str3 = (String) this.first;
                Function0 function03 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimatableParser.render(function02, str2, str3, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for any kind: obj2 goes to third and obj3 to second, and i2 is the kind,
     * not a flag word.
     */
    public AutoLoginUpdateScope(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Always kind 5. The fields are filled out of parameter order so that the default branch reads
     * them back and passes them to AnimatableParser.render in this same order.
     */
    public AutoLoginUpdateScope(Function0 function0, String str, String str2, Function0 function02, int i) {
        this.kind = 5;
        this.fourth = function0;
        this.second = str;
        this.first = str2;
        this.third = function02;
        this.changed = i;
    }
}
