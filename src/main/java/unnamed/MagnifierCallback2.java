/*
 * A one-argument function tied to a TextFieldMagnifierNodeImpl28 that, by kind, hands its argument
 * to one of two static methods of that node class.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class MagnifierCallback2 implements Function1 {

  public final int kind;

  public final TextFieldMagnifierNodeImpl28 node;

  public MagnifierCallback2(TextFieldMagnifierNodeImpl28 node, int i) {
    this.kind = i;
    this.node = node;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kind 0 expects a Density and calls יִ; any other kind expects a DpSize and calls 難經本義, and a
    // wrong argument type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return TextFieldMagnifierNodeImpl28.יִ(node, (Density) obj);
    }
    return TextFieldMagnifierNodeImpl28.難經本義(node, (DpSize) obj);
  }
}
