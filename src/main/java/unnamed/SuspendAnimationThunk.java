/*
 * Zero-argument function that applies one of two SuspendAnimationKt helpers to the held
 * AnimationState and returns the helper's result; kind 0 selects the first, any other value the
 * second.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final class SuspendAnimationThunk implements Function0 {
   public final int kind;
   public final AnimationState state;

   public SuspendAnimationThunk(int kind, AnimationState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return SuspendAnimationKt.ᐟ(this.state);
         default:
            return SuspendAnimationKt.ᔈ(this.state);
      }
   }
}
