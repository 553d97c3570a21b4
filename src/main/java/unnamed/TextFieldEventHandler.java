/*
 * Function1 that casts its single argument to the type its mode expects and passes it, with the
 * stored node, to one of eight static TextFieldDecoratorModifierNode methods.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldEventHandler implements Function1 {
    public final int mode;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldEventHandler(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int mode) {
        this.mode = mode;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 takes a Boolean, modes 1, 2, 4 and 5 a DragAndDropEvent, 3 an Offset, 6 a
        // KeyCommand, and any other value a List. A mismatched argument throws ClassCastException,
        // and a null in mode 0 throws NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                return TextFieldDecoratorModifierNode.ᐤ(this.node, ((Boolean) obj).booleanValue());
            case 1:
                return TextFieldDecoratorModifierNode.ʲ(this.node, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.ᗮ(this.node, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.ﾟ(this.node, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.ː(this.node, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.ו(this.node, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.ᴸ(this.node, (KeyCommand) obj);
            default:
                return TextFieldDecoratorModifierNode.ᔇ(this.node, (List) obj);
        }
    }
}
