/*
 * Adapts a TextFieldSelectionState to a zero-argument function: invoke passes the stored state to
 * one of nine static calls and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several zero-argument callbacks; kind chooses which call runs on
 * the shared selection state.
 */
public final class TextFieldSelectionAction implements Function0 {
  /**
   * kind is fixed at construction, so each instance always makes the same call.
   */
  public TextFieldSelectionAction(TextFieldSelectionState textFieldSelectionState, int i) {
      super();
      this.kind = i;
      this.selectionState = textFieldSelectionState;
  }
  @Override
  public final Object invoke() {
    // Kinds 0 to 2 call into BasicTextFieldKt, 3 to 5 into TextFieldSelectionState, and 6, 7 and
    // the default into TextFieldSelectionState_androidKt.
    switch (this.kind) {
      case 0:
          return BasicTextFieldKt.ᐟ(this.selectionState);
      case 1:
          return BasicTextFieldKt.ᒽ(this.selectionState);
      case 2:
          return BasicTextFieldKt.難經本義(this.selectionState);
      case 3:
          final TextFieldSelectionState textFieldSelectionState = this.selectionState;
          return TextFieldSelectionState.ᐟ(textFieldSelectionState);
      case 4:
          return TextFieldSelectionState.ᵋ(this.selectionState);
      case 5:
          return TextFieldSelectionState.יּ(this.selectionState);
      case 6:
          return TextFieldSelectionState_androidKt.ᐟ(this.selectionState);
      case 7:
          return TextFieldSelectionState_androidKt.難經本義(this.selectionState);
      // Any kind outside 0 to 7 lands here, negative values included.
      default:
          return TextFieldSelectionState_androidKt.ᒽ(this.selectionState);
  }
}
  public final TextFieldSelectionState selectionState;
  public final int kind;

}
