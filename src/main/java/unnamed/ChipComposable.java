/*
 * Stores every argument of a chip call so the call can be made later, when a Composer is at hand.
 * invoke takes the Composer and an Integer of change flags. It passes the stored fields plus both
 * of those to one of two ChipKt functions, picked by kind. The two calls share one argument list,
 * so kind alone decides which one runs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
   public final ChipColors colors;
   public final Function0 onClick;
   public final BorderStroke border;
   /**
    * changed and changed1 go unchanged to the ChipKt call, ahead of the Composer and the flags
    * that invoke receives.
    */
   public final int changed;
   public final Function2 content;
   /**
    * Set once in the constructor: 0 selects ChipKt.יּ in invoke, and any other value selects
    * ChipKt.ᴶ.
    */
   public final int kind;
   public final int changed1;
   public final boolean enabled;
   public final Function2 icon;
   public final ChipElevation elevation;
   public final Shape shape;
   public final Modifier modifier;
   public final MutableInteractionSource interactionSource;

   public ChipComposable(
      Function0 onClick,
      Function2 content,
      Modifier modifier,
      boolean enabled,
      Function2 icon,
      Shape shape,
      ChipColors colors,
      ChipElevation elevation,
      BorderStroke border,
      MutableInteractionSource interactionSource,
      int changed,
      int changed1,
      int kind
   ) {
      this.kind = kind;
      this.onClick = onClick;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.icon = icon;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.border = border;
      this.interactionSource = interactionSource;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // changedArg must be a non-null Integer: any other type throws ClassCastException, and null
      // throws NullPointerException on unboxing.
      int changedValue = ((Integer)changedArg).intValue();
      switch(this.kind) {
         case 0:
            return ChipKt.יּ(
               this.onClick,
               this.content,
               this.modifier,
               this.enabled,
               this.icon,
               this.shape,
               this.colors,
               this.elevation,
               this.border,
               this.interactionSource,
               this.changed,
               this.changed1,
               composer,
               changedValue
            );
         // Any kind other than 0, such as 1 or -1, lands here.
         default:
            return ChipKt.ᴶ(
               this.onClick,
               this.content,
               this.modifier,
               this.enabled,
               this.icon,
               this.shape,
               this.colors,
               this.elevation,
               this.border,
               this.interactionSource,
               this.changed,
               this.changed1,
               composer,
               changedValue
            );
      }
   }
}
