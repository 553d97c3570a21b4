/*
 * A Function1 that passes the stored Transition and its DisposableEffectScope argument to one of
 * two TransitionKt functions, picked by kind.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectFunction implements Function1 {
    public final int kind;
    public final Transition transition;

    public TransitionEffectFunction(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 calls TransitionKt.ᔇ; any other value, such as 1 or -5, falls to default and
        // calls TransitionKt.יּ. A non-DisposableEffectScope argument makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return TransitionKt.ᔇ(transition, disposableEffectScope);
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                return TransitionKt.יּ(transition, disposableEffectScope2);
        }
    }
}
