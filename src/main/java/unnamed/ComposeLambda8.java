/*
 * Packs the arguments of one of three composable calls into a single Function2, so the Compose
 * runtime can run that call again when it recomposes. Each constructor fixes kind and fills the
 * shared generic slots. invoke receives the Composer and an int, dispatches on kind, and casts
 * each slot back to the type its constructor stored. Kind 0 calls the tooltip composable, kind 1
 * the icon button and kind 2 the SSO outlined button.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the tooltip, 1 the icon button, 2 the SSO button. The
     * constructors assign only these three values.
     */
    public final int kind;
    /**
     * What a slot holds depends on kind. For example, arg0 is the position provider for kind 0,
     * the modifier for kind 1 and the image content for kind 2, so a slot's cast in invoke must
     * match its constructor.
     */
    public final Object arg0;
    public final Function0 arg1;
    public final boolean arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Change flags passed back to the target call; only kind 2 adjusts them before use.
     */
    public final int flags;

    /**
     * Kind 2. onClick goes to arg1 and the image content to arg0, which is the reverse of the
     * parameter order.
     */
    public ComposeLambda8(final Function0 onClick, final ImageContent imageContent, final ImageVector image, final String contentDescription, final Modifier modifier, final boolean enabled, final Color color, final int n) {
        this.kind = 2;
        this.arg1 = onClick;
        this.arg0 = imageContent;
        this.arg3 = image;
        this.arg4 = contentDescription;
        this.arg5 = modifier;
        this.arg2 = enabled;
        this.arg6 = color;
        this.flags = n;
    }

    /**
     * Kind 1 stores its arguments in parameter order, arg0 through arg6.
     */
    public ComposeLambda8(final Modifier modifier, final Function0 onClick, final boolean enabled, final Shape shape, final IconButtonColors iconButtonColors, final MutableInteractionSource mutableInteractionSource, final Function2 content, final int flags) {
        this.kind = 1;
        this.arg0 = modifier;
        this.arg1 = onClick;
        this.arg2 = enabled;
        this.arg3 = shape;
        this.arg4 = iconButtonColors;
        this.arg5 = mutableInteractionSource;
        this.arg6 = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 1: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                return IconButtonKt.ᐡ((Modifier)this.arg0, this.arg1, this.arg2, (Shape)this.arg3, (IconButtonColors)this.arg4, (MutableInteractionSource)this.arg5, (Function2)this.arg6, this.flags, composer, intValue);
            }
            case 2: {
                final Composer p3 = (Composer)o;
                ((Integer)o2).getClass();
                final int n = this.flags;
                // ORs 1 into the saved flags and passes the result through updateChangedFlags
                // before calling the button. The other two kinds pass the saved flags and the int
                // argument straight through.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                SignInScreenComposables.SsoOutlinedButton(this.arg1, (ImageContent)this.arg0, (ImageVector)this.arg3, (String)this.arg4, (Modifier)this.arg5, this.arg2, (Color)this.arg6, p3, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Only kind 0 reaches this branch.
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (Integer)o2;
                return BasicTooltipKt.יִ((PopupPositionProvider)this.arg0, (TooltipState)this.arg3, this.arg1, (TooltipScope)this.arg4, this.arg2, (MutableState)this.arg5, (Function2)this.arg6, this.flags, composer2, intValue2);
            }
        }
    }

    /**
     * Kind 0 puts the tooltip state in arg3 and the scope in arg4, away from their parameter
     * positions.
     */
    public ComposeLambda8(final PopupPositionProvider positionProvider, final TooltipState tooltipState, final Function0 function, final TooltipScope scope, final boolean b, final MutableState mutableState, final Function2 content, final int flags) {
        this.kind = 0;
        this.arg0 = positionProvider;
        this.arg3 = tooltipState;
        this.arg1 = function;
        this.arg4 = scope;
        this.arg2 = b;
        this.arg5 = mutableState;
        this.arg6 = content;
        this.flags = flags;
    }
}
