/*
 * Draw callback that hands a stored thickness and color, along with the DrawScope it receives, to
 * one of two DividerKt functions.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawScope implements Function1 {
   public final float thickness;
   public final long color;
   /**
    * A value of 0 selects DividerKt.יּ, and every other value selects DividerKt.ᐟ.
    */
   public final int kind;

   public DividerDrawScope(int kind, long color, float thickness) {
      this.kind = kind;
      this.thickness = thickness;
      this.color = color;
   }

   @Override
   public final Object invoke(Object scope) {
      switch(this.kind) {
         case 0:
            return DividerKt.יּ(this.thickness, this.color, (DrawScope)scope);
         default:
            return DividerKt.ᐟ(this.thickness, this.color, (DrawScope)scope);
      }
   }
}
