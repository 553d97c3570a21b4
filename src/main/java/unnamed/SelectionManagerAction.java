/*
 * Binds a text field selection manager to one of eight actions chosen by index, so the action can
 * be passed around as a no-argument function.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerAction implements Function0 {
    public final int index;
    public final TextFieldSelectionManager manager;

    public SelectionManagerAction(TextFieldSelectionManager textFieldSelectionManager, int index) {
        super();
        this.index = index;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 6 each pick their own helper, while 7 and any other value, including
        // negatives, fall to the last one. For example, index 9 runs the same helper as index 7.
        return switch (this.index) {
            case 0 -> TextFieldSelectionManager_androidKt.ᐡ(manager);
            case 1 -> TextFieldSelectionManager_androidKt.ᐟ(manager);
            case 2 -> TextFieldSelectionManager_androidKt.ᒽ(manager);
            case 3 -> TextFieldSelectionManager_androidKt.ᔈ(manager);
            case 4 -> TextFieldSelectionManager_androidKt.ᴶ(manager);
            case 5 -> TextFieldSelectionManager_androidKt.ᵀ(manager);
            case 6 -> TextFieldSelectionManager_androidKt.יּ(manager);
            default -> TextFieldSelectionManager_androidKt.יִ(manager);
        };
    }
}
