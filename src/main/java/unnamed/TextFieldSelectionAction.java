package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * One class serves several zero-argument callbacks; delegateScreenId chooses which call runs on
 * the shared selection state.
 */
public final class TextFieldSelectionAction implements Function0 {
  public TextFieldSelectionAction(TextFieldSelectionState textFieldSelectionState, int i) {
      super();
      this.delegateScreenId = i;
      this.outEventId = textFieldSelectionState;
  }
  @Override
  public final Object invoke() {
    switch (this.delegateScreenId) {
      case 0:
          return BasicTextFieldKt.ᐟ(this.outEventId);
      case 1:
          return BasicTextFieldKt.ᒽ(this.outEventId);
      case 2:
          return BasicTextFieldKt.難經本義(this.outEventId);
      case 3:
          final TextFieldSelectionState textFieldSelectionState = this.outEventId;
          return TextFieldSelectionState.ᐟ(textFieldSelectionState);
      case 4:
          return TextFieldSelectionState.ᵋ(this.outEventId);
      case 5:
          return TextFieldSelectionState.יּ(this.outEventId);
      case 6:
          return TextFieldSelectionState_androidKt.ᐟ(this.outEventId);
      case 7:
          return TextFieldSelectionState_androidKt.難經本義(this.outEventId);
      // Every id outside 0 to 7, negatives included, takes this branch.
      default:
          return TextFieldSelectionState_androidKt.ᒽ(this.outEventId);
  }
}
  public final TextFieldSelectionState outEventId;
  public final int delegateScreenId;

}
