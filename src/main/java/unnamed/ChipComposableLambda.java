/*
 * Restarts one of three composables with the arguments it captured: invoke receives the Composer
 * and a flags integer and forwards the stored values to a ChipKt entry point or to
 * SecretCodeScreenKt.innerSecretCodeScreen. The classId, set by whichever constructor was used,
 * picks the branch. Eight Object fields are shared between the chip and screen argument lists, so
 * each branch casts them back to the types its constructor stored. The three int words captured at
 * construction go back to the target call on every invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements Function2 {
    // Selects which composable this lambda restarts: 0 and 1 are chips, 2 is the secret code screen.
    public final int classId;
    public final Modifier modifier;
    /**
     * Leading icon (a Function2) for classId 0 and 1; the MykSecretCodeOptions for the screen
     * branch.
     */
    public final Object iconOrOptions;
    public final boolean enabled;
    /**
     * Trailing icon for the chips; the screen's text string.
     */
    public final Object iconOrText;
    public final Function0 onClick;
    /**
     * The chip Shape, or the screen's Function1 callback.
     */
    public final Object shapeOrCallback;
    /**
     * ChipColors for the chips, the first Function0 action for the screen; the next three fields
     * pair elevation, border and interaction source with the second, third and fourth actions in
     * the same way.
     */
    public final Object colorsOrAction;
    public final Object elevationOrAction;
    public final Object borderOrAction;
    public final Object interactionSourceOrAction;
    public final Function2 content;
    /**
     * These three words are stored once and handed to the target call on each invoke; only the
     * screen branch alters the first two before passing them on.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Builds the secret code screen form: classId is fixed to 2, so invoke takes its default
     * branch, and every cast there matches a type this constructor stored.
     */
    public ChipComposableLambda(Modifier modifier, MykSecretCodeOptions options, boolean enabled, String text,
            Function0 onClick, Function1 callback, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function2 content, int changed, int changed1,
            int defaults) {
        this.classId = 2;
        this.modifier = modifier;
        this.iconOrOptions = options;
        this.enabled = enabled;
        this.iconOrText = text;
        this.onClick = onClick;
        this.shapeOrCallback = callback;
        this.colorsOrAction = firstAction;
        this.elevationOrAction = secondAction;
        this.borderOrAction = thirdAction;
        this.interactionSourceOrAction = fourthAction;
        this.content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Function2 leadingIcon = (Function2) this.iconOrOptions;
                    Function2 trailingIcon = (Function2) this.iconOrText;
                    Shape shape = (Shape) this.shapeOrCallback;
                    ChipColors colors = (ChipColors) this.colorsOrAction;
                    ChipElevation elevation = (ChipElevation) this.elevationOrAction;
                    BorderStroke border = (BorderStroke) this.borderOrAction;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSourceOrAction;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Both chip branches pass the caller's flags integer as the final argument and
                    // return whatever the ChipKt call returns.
                    return ChipKt.ᔇ(this.onClick, this.content, this.modifier, this.enabled, leadingIcon,
                            trailingIcon, shape, colors, elevation, border, interactionSource, this.$$changed,
                            this.$$changed1, this.$$default, composer, changed);
                }
            case 1:
                {
                    Function2 leadingIcon = (Function2) this.iconOrOptions;
                    Function2 trailingIcon = (Function2) this.iconOrText;
                    Shape shape = (Shape) this.shapeOrCallback;
                    ChipColors colors = (ChipColors) this.colorsOrAction;
                    ChipElevation elevation = (ChipElevation) this.elevationOrAction;
                    BorderStroke border = (BorderStroke) this.borderOrAction;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSourceOrAction;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    return ChipKt.ᔈ(this.onClick, this.content, this.modifier, this.enabled, leadingIcon,
                            trailingIcon, shape, colors, elevation, border, interactionSource, this.$$changed,
                            this.$$changed1, this.$$default, composer, changed);
                }
            default:
                {
                    MykSecretCodeOptions options = (MykSecretCodeOptions) this.iconOrOptions;
                    String text = (String) this.iconOrText;
                    Function1 callback = (Function1) this.shapeOrCallback;
                    Function0 firstAction = (Function0) this.colorsOrAction;
                    Function0 secondAction = (Function0) this.elevationOrAction;
                    Function0 thirdAction = (Function0) this.borderOrAction;
                    Function0 fourthAction = (Function0) this.interactionSourceOrAction;
                    Composer composer = (Composer) obj;
                    // Sets the lowest bit of the first flag word before updateChangedFlags, while
                    // the second word goes through without it; obj2 is not read in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                    SecretCodeScreenKt.innerSecretCodeScreen(this.modifier, options, this.enabled, text,
                            this.onClick, callback, firstAction, secondAction, thirdAction, fourthAction,
                            this.content, composer, updatedChanged, updatedChanged1, this.$$default);
                    // The screen call returns nothing, so Unit is returned in its place.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a chip form. classId must be 0 or 1 here, because any other value sends invoke to the
     * screen branch, whose casts expect the first constructor's types and would throw
     * ClassCastException on chip values.
     */
    public ChipComposableLambda(Function0 onClick, Function2 content, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors colors,
            ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconOrOptions = leadingIcon;
        this.iconOrText = trailingIcon;
        this.shapeOrCallback = shape;
        this.colorsOrAction = colors;
        this.elevationOrAction = elevation;
        this.borderOrAction = border;
        this.interactionSourceOrAction = interactionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
