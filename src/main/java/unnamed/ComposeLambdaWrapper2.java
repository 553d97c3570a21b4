/*
 * Captures the arguments of a composable call so that it can be rerun as a (Composer, Integer)
 * function. One constructor records a lazy list call and takes kind from its last parameter. The
 * other records an ActionButton call and always sets kind 0. invoke casts the generic Object
 * fields back to the types its kind expects and forwards them together with the stored changed and
 * default masks. The slots hold different types per kind, so each kind must match the constructor
 * that filled them.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * The generic slots are reused across kinds. For the list kinds they hold state, padding,
     * arrangement, alignment, fling, overscroll and content. For kind 0 they hold the click
     * lambda, image content, colours, two vectors, a colour and a string.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean firstFlag;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final boolean secondFlag;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * changedFlags and defaultFlags are the Compose changed and default bitmasks captured from the
     * original call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes from the last parameter. A value of 1 replays a vertical lazy list and any other
     * value a horizontal one. Kind 0 belongs to the button constructor, because case 0 casts these
     * slots to button types.
     */
    public ComposeLambdaWrapper2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.firstArg = lazyListState;
        this.secondArg = paddingValues;
        this.firstFlag = z;
        this.thirdArg = obj;
        this.fourthArg = obj2;
        this.fifthArg = flingBehavior;
        this.secondFlag = z2;
        this.sixthArg = overscrollEffect;
        this.seventhArg = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.firstArg;
                ImageContent imageContent = (ImageContent) this.secondArg;
                ButtonColors2 buttonColors = (ButtonColors2) this.thirdArg;
                ImageVector imageVector = (ImageVector) this.fourthArg;
                ImageVector imageVector2 = (ImageVector) this.fifthArg;
                Color color = (Color) this.sixthArg;
                String str = (String) this.seventhArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets bit 0, the force bit Compose reads on a restart. For example, a
                // stored 6 becomes 7 before updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonsKt.ActionButton(function0, imageContent, this.modifier, buttonColors, this.firstFlag, this.secondFlag, imageVector, imageVector2, color, str, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Vertical list: the third and fourth slots are cast to Arrangement.Vertical and
                // Alignment.Horizontal.
                return LazyDslKt.ᐟ(this.modifier, (LazyListState) this.firstArg, (PaddingValues) this.secondArg, this.firstFlag, (Arrangement.Vertical) this.thirdArg, (Alignment.Horizontal) this.fourthArg, (FlingBehavior) this.fifthArg, this.secondFlag, (OverscrollEffect) this.sixthArg, (Function1) this.seventhArg, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Horizontal list: the same slots are cast the other way round, to
                // Arrangement.Horizontal and Alignment.Vertical.
                return LazyDslKt.ᐪ(this.modifier, (LazyListState) this.firstArg, (PaddingValues) this.secondArg, this.firstFlag, (Arrangement.Horizontal) this.thirdArg, (Alignment.Vertical) this.fourthArg, (FlingBehavior) this.fifthArg, this.secondFlag, (OverscrollEffect) this.sixthArg, (Function1) this.seventhArg, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Parameter order follows ActionButton, with the modifier third. The two booleans are later
     * passed as ActionButton's fifth and sixth arguments.
     */
    public ComposeLambdaWrapper2(Function0 function0, ImageContent imageContent, Modifier modifier, ButtonColors2 buttonColors, boolean z, boolean z2, ImageVector imageVector, ImageVector imageVector2, Color color, String str, int i, int i2) {
        this.kind = 0;
        this.firstArg = function0;
        this.secondArg = imageContent;
        this.modifier = modifier;
        this.thirdArg = buttonColors;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fourthArg = imageVector;
        this.fifthArg = imageVector2;
        this.sixthArg = color;
        this.seventhArg = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
