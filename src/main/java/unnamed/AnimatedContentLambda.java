/*
 * Packs up to five captured values, a saved changed-flags mask and a kind selector into one
 * two-argument callback that takes a Composer and an Integer. Each invoke casts the captured
 * values to the types its kind needs and forwards them, with the Composer, to one composable or
 * helper. Kinds 1, 2 and 4 call a composable and return Unit. Kinds 0, 3 and the default return
 * whatever their helper returns. No field changes after construction, so one instance can be
 * invoked again and again with the same captures.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and any other value,
     * including the 5 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * Parameters arrive as first, third, fourth, second, fifth, which is the order invoke passes
     * them on; the field names only mark storage slots. For example, kind 1 stores two strings in
     * first and third, the action data in fourth and the two callbacks in second and fifth, and
     * hands them on in that same parameter order.
     */
    public AnimatedContentLambda(Object first, Object third, Object fourth, Object second, Object fifth,
                                 int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind at 5 so invoke takes the default branch. There first must be a Transition, second
     * its animation state and fifth the spec, while f and g are passed on untyped from third and
     * fourth.
     */
    public AnimatedContentLambda(Transition transition, Transition.TransitionAnimationState state, Object f,
                                 Object g, FiniteAnimationSpec spec, int flags) {
        this.kind = 5;
        this.first = transition;
        this.second = state;
        this.third = f;
        this.fourth = g;
        this.fifth = spec;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) composerArg;
                // Unlike kinds 1, 2 and 4, this branch passes the caller's changed value on next
                // to the saved flags instead of deriving a new mask.
                int intValue = (Integer) changedArg;
                return ComposableLambdaImpl.ᵋ(impl, this.third, this.fourth, this.second, this.fifth, this.changedFlags, composer, intValue);
            }
            case 1: {
                String s = (String) this.first;
                String s1 = (String) this.third;
                DialogActionData actionData = (DialogActionData) this.fourth;
                Function0 function = (Function0) this.second;
                Function1 function1 = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the saved flags before updateChangedFlags, so a stored 6 becomes
                // 7. Kinds 2 and 4 use the same pattern.
                ErrorActivationDialogContentKt.IncorrectTimeBottomSheetDialog(s, s1, actionData, function, function1, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String s = (String) this.first;
                DialogActionData actionData = (DialogActionData) this.third;
                Function1 function = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.second;
                String s1 = (String) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ErrorActivationDialogContentKt.TextLink(s, actionData, function, modifier, s1, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 function = (Function2) this.first;
                Function2 function1 = (Function2) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function2 function3 = (Function2) this.second;
                Function2 function4 = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ListItemKt.יִ(function, function1, function2, function3, function4, this.changedFlags, composer, intValue);
            }
            case 4: {
                ImageContent imageContent = (ImageContent) this.first;
                ImageVector vector = (ImageVector) this.third;
                String s = (String) this.fourth;
                Modifier modifier = (Modifier) this.second;
                Color color = (Color) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SignInScreenComposables.SsoButtonContent(imageContent, vector, s, modifier, color, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Transition transition = (Transition) this.first;
                Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) this.second;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) this.fifth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TransitionKt.ᔈ(transition, state, this.third, this.fourth, spec, this.changedFlags, composer, intValue);
            }
        }
    }
}
