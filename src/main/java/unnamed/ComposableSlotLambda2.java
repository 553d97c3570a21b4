/*
 * Captures the arguments of a composable call and replays them when invoked with a Composer and an
 * Integer, choosing by kind among agreement content, card, context menu, drag handle and menu
 * targets. Each constructor fills the four Object slots for its kind, and the matching branch of
 * invoke casts them back. A slot holding the wrong type therefore fails with ClassCastException
 * only at invoke time. Three constructors fix kind themselves; the general one takes it from the
 * caller.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda2 implements Function2 {

    /**
     * Their meaning depends on kind; in kind 0, for example, they hold the purpose, the Function1,
     * the Function0 and the Function2, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    /**
     * Trailing ints forwarded to the target unchanged, except that kind 0 first sets the low bit
     * of secondInt.
     */
    public final int firstInt;
    public final int secondInt;
    /**
     * Values 0 to 3 have their own branch in invoke; 4 and any other value take the default
     * branch.
     */
    public final int kind;

    /**
     * Kind 0 stores function1 in second, function0 in third and function2 in fourth, and case 0
     * reads them back in the same mapping.
     */
    public ComposableSlotLambda2(AgreementPurpose agreementPurpose, int i, Modifier modifier, Function1 function1, Function0 function0, Function2 function2, int i2) {
        this.kind = 0;
        this.first = agreementPurpose;
        this.firstInt = i;
        this.modifier = modifier;
        this.second = function1;
        this.third = function0;
        this.fourth = function2;
        this.secondInt = i2;
    }

    /**
     * Kind 2 also reorders its parameters: function1 goes to second and the colors to fourth.
     */
    public ComposableSlotLambda2(PopupPositionProvider popupPositionProvider, Function0 function0, Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.first = popupPositionProvider;
        this.third = function0;
        this.modifier = modifier;
        this.fourth = contextMenuColors;
        this.second = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind comes from i3. Case 1 expects Shape, CardColors, CardElevation and ComposeFunction3 in
     * the four slots; case 3 expects DragHandleSizes, DragHandleColors, DragHandleShapes and
     * MutableInteractionSource.
     */
    public ComposableSlotLambda2(Modifier modifier, Object first, Object second, Object third, Object fourth, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Kind 4, served by the default branch of invoke.
     */
    public ComposableSlotLambda2(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, ComposeFunction3 composeFunction3, int i, int i2) {
        this.kind = 4;
        this.first = mutableTransitionState;
        this.second = mutableState;
        this.third = scrollState;
        this.modifier = modifier;
        this.fourth = composeFunction3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * value must be the Composer and value2 a boxed Integer; a null value2 throws
     * NullPointerException on unboxing.
     */
    public final Object invoke(Object value, Object value2) {
        switch (this.kind) {
            case 0: {
                AgreementPurpose agreementPurpose = (AgreementPurpose) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Function2 function2 = (Function2) this.fourth;
                Composer composer = (Composer) value;
                ((Integer) value2).intValue();
                // Case 0 ignores value2 and builds its flags from the stored secondInt with bit 0
                // set, so secondInt 6 becomes 7 before updateChangedFlags. It returns Unit rather
                // than the callee's result.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                AgreementContentKt.AgreementContent(agreementPurpose, this.firstInt, this.modifier, function1, function0, function2, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Shape shape = (Shape) this.first;
                CardColors cardColors = (CardColors) this.second;
                CardElevation cardElevation = (CardElevation) this.third;
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.fourth;
                Composer composer = (Composer) value;
                int intValue = (Integer) value2;
                // Unlike case 0, this passes the caller's Integer through unchanged and returns
                // the callee's result.
                return CardKt.ᐡ(this.modifier, shape, cardColors, cardElevation, composeFunction3, this.firstInt, this.secondInt, composer, intValue);
            }
            case 2: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                Function0 function0 = (Function0) this.third;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.fourth;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) value;
                int intValue = (Integer) value2;
                return ContextMenuUi_androidKt.ᐡ(popupPositionProvider, function0, this.modifier, contextMenuColors, function1, this.firstInt, this.secondInt, composer, intValue);
            }
            case 3: {
                DragHandleSizes dragHandleSizes = (DragHandleSizes) this.first;
                DragHandleColors dragHandleColors = (DragHandleColors) this.second;
                DragHandleShapes dragHandleShapes = (DragHandleShapes) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                Composer composer = (Composer) value;
                int intValue = (Integer) value2;
                return DragHandleKt.ᒽ(this.modifier, dragHandleSizes, dragHandleColors, dragHandleShapes, mutableInteractionSource, this.firstInt, this.secondInt, composer, intValue);
            }
            // Reached for kind 4 and for any kind outside 0 to 3, so a mistaken kind gets its
            // slots cast as the menu arguments.
            default: {
                MutableTransitionState mutableTransitionState = (MutableTransitionState) this.first;
                MutableState mutableState = (MutableState) this.second;
                ScrollState scrollState = (ScrollState) this.third;
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.fourth;
                Composer composer = (Composer) value;
                int intValue = (Integer) value2;
                return MenuKt.難經本義(mutableTransitionState, mutableState, scrollState, this.modifier, composeFunction3, this.firstInt, this.secondInt, composer, intValue);
            }
        }
    }
}
