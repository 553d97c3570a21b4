/*
 * A single Function2 that replays one of nine Compose component calls with arguments captured in
 * advance, selected by kind. Kind 0 calls into BasicEdgeToEdgeDialog_androidKt, 1 BasicTooltipKt,
 * 2 the material CheckboxKt, 3 the material3 CheckboxKt, 4 IconButtonKt, 5 the material3
 * RadioButtonKt, 6 the material RadioButtonKt and 7 SwitchKt. Any other value calls
 * TextFieldDefaults. Captured objects are stored untyped in arg0 to arg3 and cast back in invoke,
 * so the constructor used and the kind must agree. invoke supplies the Composer and an Integer
 * mask, and these are forwarded together with the two stored flags and the two int masks.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotAdapter implements Function2 {
    /**
     * Chooses the branch in invoke. The text field constructor sets 8, the dialog constructor 0
     * and the tooltip constructor 1, while the shared constructor takes the caller's value for
     * kinds 2 to 7.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For example, arg0 holds the Function0 for kind 0
     * but the TooltipState for kind 1.
     */
    public final Object arg0;
    public final boolean flag0;
    public final boolean flag1;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Both ints are passed through unchanged as the last int arguments before the composer in
     * every branch.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Uses kind 8, which has no case of its own and so reaches the default branch. Any other value
     * outside 0 to 7 would also reach it.
     */
    public ComposeSlotAdapter(TextFieldDefaults defaults, boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int i, int i2) {
        this.kind = 8;
        this.arg0 = defaults;
        this.flag0 = z;
        this.flag1 = z2;
        this.arg1 = interactionSource;
        this.arg2 = textFieldColors;
        this.arg3 = shape;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Sets kind 0, keeping the content function in arg3 and the modifier in arg1.
     */
    public ComposeSlotAdapter(Function0 function0, Modifier modifier, DialogProperties dialogProperties, boolean z, boolean z2, ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 0;
        this.arg0 = function0;
        this.arg1 = modifier;
        this.arg2 = dialogProperties;
        this.flag0 = z;
        this.flag1 = z2;
        this.arg3 = composableFunction3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Serves kinds 2 to 7, so the caller must pass a kind in that range that matches the objects
     * given. Slots arg2 and arg3 hold the colors and the interaction source in an order that
     * differs by kind: kind 3 expects colors in arg2, while kind 2 expects them in arg3.
     */
    public ComposeSlotAdapter(boolean z, ComposableLambda3 composableLambda3, Modifier modifier, boolean z2, Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.flag0 = z;
        this.arg0 = composableLambda3;
        this.arg1 = modifier;
        this.flag1 = z2;
        this.arg2 = obj;
        this.arg3 = obj2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * The modifier goes to arg1 and the MutableState to arg2, although the parameters arrive in
     * the opposite order; case 1 reads them back to match.
     */
    public ComposeSlotAdapter(boolean z, TooltipState tooltipState, MutableState mutableState, boolean z2, Modifier modifier, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.flag0 = z;
        this.arg0 = tooltipState;
        this.arg2 = mutableState;
        this.flag1 = z2;
        this.arg1 = modifier;
        this.arg3 = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // Forwards the Function0, modifier, dialog properties, both flags and the content,
            // followed by the two stored masks.
            case 0: {
                Function0 function0 = (Function0) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                DialogProperties dialogProperties = (DialogProperties) this.arg2;
                ComposableFunction3 content = (ComposableFunction3) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return BasicEdgeToEdgeDialog_androidKt.יּ(function0, modifier, dialogProperties, this.flag0, this.flag1, content, this.changedBits, this.defaultBits, composer, mask);
            }
            // flag0 comes before the tooltip state, and flag1 sits between the MutableState and
            // the modifier.
            case 1: {
                TooltipState tooltipState = (TooltipState) this.arg0;
                MutableState mutableState = (MutableState) this.arg2;
                Modifier modifier = (Modifier) this.arg1;
                Function2 function2 = (Function2) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return BasicTooltipKt.ᔇ(this.flag0, tooltipState, mutableState, this.flag1, modifier, function2, this.changedBits, this.defaultBits, composer, mask);
            }
            // The material checkbox reads the interaction source from arg2 and its colors from
            // arg3.
            case 2: {
                Function1 function1 = (Function1) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg2;
                CheckboxColors colors = (CheckboxColors) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return CheckboxKt.難經本義(this.flag0, function1, modifier, this.flag1, interactionSource, colors, this.changedBits, this.defaultBits, composer, mask);
            }
            // The material3 checkbox reads its colors from arg2 and the interaction source from
            // arg3, the reverse of kind 2.
            case 3: {
                Function1 function1 = (Function1) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                androidx.compose.material3.CheckboxColors colors = (androidx.compose.material3.CheckboxColors) this.arg2;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return androidx.compose.material3.CheckboxKt.ᐪ(this.flag0, function1, modifier, this.flag1, colors, interactionSource, this.changedBits, this.defaultBits, composer, mask);
            }
            // arg3 here is the content Function2, not a colors object.
            case 4: {
                Function1 function1 = (Function1) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg2;
                Function2 function2 = (Function2) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return IconButtonKt.יִ(this.flag0, function1, modifier, this.flag1, interactionSource, function2, this.changedBits, this.defaultBits, composer, mask);
            }
            // Takes a Function0 callback where the checkboxes take a Function1; colors are in arg2
            // and the interaction source is in arg3.
            case 5: {
                Function0 function0 = (Function0) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                RadioButtonColors colors = (RadioButtonColors) this.arg2;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return RadioButtonKt.יִ(this.flag0, function0, modifier, this.flag1, colors, interactionSource, this.changedBits, this.defaultBits, composer, mask);
            }
            // The material radio button reverses kind 5's slots: interaction source in arg2,
            // colors in arg3.
            case 6: {
                Function0 function0 = (Function0) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg2;
                androidx.compose.material.RadioButtonColors colors = (androidx.compose.material.RadioButtonColors) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return androidx.compose.material.RadioButtonKt.難經本義(this.flag0, function0, modifier, this.flag1, interactionSource, colors, this.changedBits, this.defaultBits, composer, mask);
            }
            // Uses the same slot layout as kind 2, with SwitchColors in arg3.
            case 7: {
                Function1 function1 = (Function1) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.arg2;
                SwitchColors colors = (SwitchColors) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return SwitchKt.難經本義(this.flag0, function1, modifier, this.flag1, interactionSource, colors, this.changedBits, this.defaultBits, composer, mask);
            }
            // The static call receives the TextFieldDefaults instance as its first argument,
            // followed by both flags.
            default: {
                TextFieldDefaults defaults = (TextFieldDefaults) this.arg0;
                InteractionSource interactionSource = (InteractionSource) this.arg1;
                TextFieldColors colors = (TextFieldColors) this.arg2;
                Shape shape = (Shape) this.arg3;
                Composer composer = (Composer) arg1;
                int mask = (Integer) arg2;
                return TextFieldDefaults.יּ(defaults, this.flag0, this.flag1, interactionSource, colors, shape, this.changedBits, this.defaultBits, composer, mask);
            }
        }
    }
}
