/*
 * Holds the arguments of one of two deferred composable calls and makes that call when invoked
 * with a Composer and change flags. The first constructor sets kind 0 and fills the fields for a
 * ScaffoldKt call, while the second sets kind 1 for a SwipeToDismissKt call. The two kinds share
 * the same fields, most typed as Object, and invoke casts each one back to the type its kind
 * stored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
   public final int kind;
   public final int position;
   /**
    * Holds a Function2 for kind 0 and a DismissState for kind 1.
    */
   public final Object primary;
   public final ComposableFunction3 provider;
   public final Object secondary;
   public final Object tertiary;
   /**
    * Holds WindowInsets for kind 0 and the background ComposableFunction3 for kind 1.
    */
   public final Object extra;
   public final FunctionBase lambda;
   public final int changed;

   /**
    * Kind 0 constructor: the insets are kept in extra.
    */
   public DeferredComposable(
      int position,
      Function2 primary,
      ComposableFunction3 provider,
      Function2 secondary,
      Function2 tertiary,
      WindowInsets insets,
      Function2 lambda,
      int changed
   ) {
      this.kind = 0;
      this.position = position;
      this.primary = primary;
      this.provider = provider;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.extra = insets;
      this.lambda = lambda;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedValue) {
      switch(this.kind) {
         case 0:
            return ScaffoldKt.難經本義(
               this.position,
               (Function2)this.primary,
               this.provider,
               (Function2)this.secondary,
               (Function2)this.tertiary,
               (WindowInsets)this.extra,
               (Function2)this.lambda,
               this.changed,
               (Composer)composer,
               ((Integer)changedValue).intValue()
            );
         // Kind 1: the argument order here differs from the constructor's, so position and changed
         // come after the two ComposableFunction3 values.
         default:
            return SwipeToDismissKt.יּ(
               (DismissState)this.primary,
               (Modifier)this.secondary,
               (Set)this.tertiary,
               (Function1)this.lambda,
               this.provider,
               (ComposableFunction3)this.extra,
               this.position,
               this.changed,
               (Composer)composer,
               ((Integer)changedValue).intValue()
            );
      }
   }

   /**
    * Kind 1 constructor: secondary is reused for the Modifier and tertiary for the Set.
    */
   public DeferredComposable(DismissState state, Modifier modifier, Set set, Function1 onDismiss, ComposableFunction3 provider, ComposableFunction3 background, int position, int changed) {
      this.kind = 1;
      this.primary = state;
      this.secondary = modifier;
      this.tertiary = set;
      this.lambda = onDismiss;
      this.provider = provider;
      this.extra = background;
      this.position = position;
      this.changed = changed;
   }
}
