/*
 * Adapts three CoreTextFieldSemanticsModifierNode helpers to Function1 and returns each boolean
 * result boxed. Kind 1 passes a List; kind 0 and any other kind pass an AnnotatedString to their
 * own helpers.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsCallback implements Function1 {
   public final int kind;
   public final CoreTextFieldSemanticsModifierNode node;

   public TextFieldSemanticsCallback(CoreTextFieldSemanticsModifierNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object value) {
      boolean result;
      switch (this.kind) {
         case 0:
            // A value whose type doesn't match the kind makes the cast throw ClassCastException.
            result = CoreTextFieldSemanticsModifierNode.ᔇ(this.node, (AnnotatedString) value);
            break;
         case 1:
            result = CoreTextFieldSemanticsModifierNode.ᗮ(this.node, (List) value);
            break;
         default:
            result = CoreTextFieldSemanticsModifierNode.יִ(this.node, (AnnotatedString) value);
            break;
      }

      return result;
   }
}
