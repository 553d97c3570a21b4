/*
 * Turns one of three static SelectionController functions into a no-argument Function0 bound to a
 * given controller. Kind 0 picks the first, kind 1 the second, and any other value the third.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerLambda implements Function0 {
    public final int kind;
    public final SelectionController controller;

    public SelectionControllerLambda(SelectionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke calls the chosen function again with the same
        // controller.
        switch (this.kind) {
            case 0:
                return SelectionController.יִ(this.controller);

            case 1:
                return SelectionController.難經本義(this.controller);

            default:
                return SelectionController.יּ(this.controller);
        }
    }
}
