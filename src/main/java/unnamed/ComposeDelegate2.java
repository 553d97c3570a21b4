/*
 * Adapts composable lambdas to Function2: given a Composer and a boxed int, it dispatches on
 * switchIndex to one of seven Kotlin helpers. Each helper gets the stored content lambda, the
 * stored argument, the composer and the unboxed int, and its result is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.jvm.functions.Function2;

public final class ComposeDelegate2 implements Function2 {
   public final int switchIndex;
   public final Function2 content;
   public final int argument;

   /**
    * Mind the order: the first parameter becomes argument and the second switchIndex, so new
    * ComposeDelegate2(3, 0, f) calls the BasicSecureTextFieldKt helper with argument 3.
    */
   public ComposeDelegate2(int index, int switchIndex, Function2 content) {
      super();
      this.switchIndex = switchIndex;
      this.content = content;
      this.argument = index;
   }

   @Override
   public Object invoke(Object composerObj, Object intValueObj) {
      // Unboxing throws NullPointerException on null and ClassCastException on anything but an
      // Integer.
      int intValue = (Integer) intValueObj;
      Object result;
      // Values 0 to 5 each pick one helper; any other value, negatives included, falls to the
      // SnackbarKt helper.
      switch (switchIndex) {
         case 0:
            result = BasicSecureTextFieldKt.ᐡ(content, argument, (Composer) composerObj, intValue);
            break;
         case 1:
            result = DefaultTextContextMenuDropdownProvider_androidKt.ᐡ(content, argument, (Composer) composerObj, intValue);
            break;
         case 2:
            result = EffectsKt.難經本義(content, argument, (Composer) composerObj, intValue);
            break;
         case 3:
            result = InspectableKt.難經本義(content, argument, (Composer) composerObj, intValue);
            break;
         case 4:
            result = MaterialTheme_androidKt.難經本義(content, argument, (Composer) composerObj, intValue);
            break;
         case 5:
            result = SelectionContainerKt.יּ(content, argument, (Composer) composerObj, intValue);
            break;
         default:
            result = SnackbarKt.ᐟ(content, argument, (Composer) composerObj, intValue);
            break;
      }
      return result;
   }
}
