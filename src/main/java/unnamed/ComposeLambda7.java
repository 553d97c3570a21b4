/*
 * Holds up to two object arguments, a boolean and a changed-flags int. On invoke it casts the
 * first parameter to a Composer and forwards the stored values to one of five composable
 * functions. Three constructors fix the type at 2, 1 or 0 and place their arguments in the slots
 * that case reads. The last constructor takes any type and fills the slots as given. Cases other
 * than 2 unbox the second parameter as an int and return what the target returns, while case 2
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.dorrarex.platform.components.uikit.compose.widgets.ControlsInternalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// One composable lambda shared by several call sites; type selects which body runs.
public final class ComposeLambda7 implements Function2 {
   /**
    * Values 0 to 3 pick a specific case, and any other value falls through to the default case.
    */
   public final int type;
   public final Object secondArg;
   public final boolean flag;
   public final Object firstArg;
   public final int changed;

   /**
    * The scope goes into secondArg and the modifier into firstArg, matching the casts in case 2;
    * swapping them would cause a ClassCastException.
    */
   public ComposeLambda7(BoxScope scope, boolean flag, Modifier modifier, int changed) {
      this.type = 2;
      this.secondArg = scope;
      this.flag = flag;
      this.firstArg = modifier;
      this.changed = changed;
   }

   public ComposeLambda7(TextFieldSelectionState state, boolean flag, Function2 content, int changed) {
      this.type = 1;
      this.firstArg = state;
      this.flag = flag;
      this.secondArg = content;
      this.changed = changed;
   }

   public ComposeLambda7(Modifier modifier, Function0 onClick, boolean flag, int changed) {
      this.type = 0;
      this.firstArg = modifier;
      this.secondArg = onClick;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * The caller must pass objects whose types match the casts for the chosen type; for example,
    * type 3 needs a TooltipState first and a MutableInteractionSource second.
    */
   public ComposeLambda7(boolean flag, Object firstArg, Object secondArg, int changed, int type) {
      this.type = type;
      this.flag = flag;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      switch (this.type) {
         case 0: {
            // A null second parameter throws NullPointerException while unboxing.
            int intValue = (Integer)p1;
            return AndroidSelectionHandles_androidKt.難經本義((Modifier)this.firstArg, (Function0)this.secondArg, this.flag, this.changed, composer, intValue);
         }
         case 1: {
            int intValue = (Integer)p1;
            return ContextMenu_androidKt.יּ(
               (TextFieldSelectionState)this.firstArg, this.flag, (Function2)this.secondArg, this.changed, composer, intValue
            );
         }
         case 2: {
            // This case ignores p1 and derives the flags itself: changed | 1 sets bit 0, so 6
            // becomes 7 before updateChangedFlags runs.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ControlsInternalKt.LoadingAnimation((BoxScope)this.secondArg, this.flag, (Modifier)this.firstArg, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            int intValue = (Integer)p1;
            return LabelKt.יּ(this.flag, (TooltipState)this.firstArg, (MutableInteractionSource)this.secondArg, this.changed, composer, intValue);
         }
         // Reached for type 4 or any other value; firstArg must be a ResolvedTextDirection and
         // secondArg a TextFieldSelectionManager.
         default: {
            int intValue = (Integer)p1;
            return TextFieldSelectionManagerKt.難經本義(this.flag, (ResolvedTextDirection)this.firstArg, (TextFieldSelectionManager)this.secondArg, this.changed, composer, intValue);
         }
      }
   }
}
