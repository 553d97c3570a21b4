/*
 * Zero-argument function that, when invoked, passes the stored toolbar provider and data provider
 * to one of three static functions on AndroidTextContextMenuToolbarProvider and returns that
 * result, with kind picking which.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class ContextMenuToolbarFunction implements Function0 {
    /**
     * 0 and 1 select their own functions; any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;
    public final TextContextMenuDataProvider dataProvider;

    public ContextMenuToolbarFunction(AndroidTextContextMenuToolbarProvider toolbarProvider, TextContextMenuDataProvider dataProvider, int kind) {
        this.kind = kind;
        this.toolbarProvider = toolbarProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> AndroidTextContextMenuToolbarProvider.יִ(toolbarProvider, dataProvider);
            case 1 -> AndroidTextContextMenuToolbarProvider.יּ(toolbarProvider, dataProvider);
            default -> AndroidTextContextMenuToolbarProvider.ᐡ(toolbarProvider, dataProvider);
        };
    }
}
