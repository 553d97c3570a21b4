/*
 * Captures every argument of a tab row composable so it can be invoked later as a Function2 of
 * composer and change flags. Each invocation passes the same stored modifier, colors, tab state,
 * indicator, content and selected index. kind 0 routes them to TabRowKt.ᔇ and any other kind to
 * TabRowKt.ᐪ.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowComposable implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final long containerColor;
   public final long contentColor;
   public final ComposableFunction3 tabState;
   public final Function2 indicator;
   public final Function2 content;
   public final int selectedIndex;

   public TabRowComposable(Modifier modifier, long containerColor, long contentColor, ComposableFunction3 tabState, Function2 indicator, Function2 content, int selectedIndex, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tabState = tabState;
      this.indicator = indicator;
      this.content = content;
      this.selectedIndex = selectedIndex;
   }

   /**
    * The composer argument must be a Composer and the flags argument an Integer, or the casts
    * throw; the flags are unboxed and passed on together with the composer after the stored
    * arguments.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return TabRowKt.ᔇ(this.modifier, this.containerColor, this.contentColor, this.tabState, this.indicator, this.content, this.selectedIndex, composer, changed);
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return TabRowKt.ᐪ(this.modifier, this.containerColor, this.contentColor, this.tabState, this.indicator, this.content, this.selectedIndex, composer, changed);
         }
      }
   }
}
