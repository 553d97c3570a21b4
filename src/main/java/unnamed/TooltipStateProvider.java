/*
 * Calls one of two BasicTooltipKt helpers with the scope and tooltip state. Which one runs depends
 * only on the constructor used: (scope, state) sets kind 0, and (state, scope) sets kind 1.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

public final class TooltipStateProvider implements Function0 {
   public final int kind;
   public final BasicTooltipState state;
   public final CoroutineScope owner;

   public TooltipStateProvider(CoroutineScope scope, BasicTooltipState tooltipState) {
      this.kind = 0;
      this.owner = scope;
      this.state = tooltipState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return BasicTooltipKt.ᒽ(this.owner, this.state);
         default:
            return BasicTooltipKt.ᐡ(this.owner, this.state);
      }
   }

   /**
    * The swapped parameter order is all that sets this constructor apart, so the argument order
    * chooses the helper.
    */
   public TooltipStateProvider(BasicTooltipState tooltipState, CoroutineScope scope) {
      this.kind = 1;
      this.state = tooltipState;
      this.owner = scope;
   }
}
