/*
 * Function1 that applies one of four operations, chosen by kind, to a captured
 * AndroidTextContextMenuToolbarProvider and the invoke argument.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarProviderInvoker implements Function1 {
    /** Selects which target this instance forwards to. */
    public final int kind;

    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarProviderInvoker(AndroidTextContextMenuToolbarProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 requires a Function0 and the default kind a DisposableEffectScope, while
            // kinds 1 and 2 pass the argument uncast. The default kind calls the file-level
            // _androidKt helper rather than the class.
            case 0:
                return AndroidTextContextMenuToolbarProvider.ᒽ(this.provider, (Function0) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.ᔇ(this.provider, obj);
            case 2:
                return AndroidTextContextMenuToolbarProvider.ᔈ(this.provider, obj);
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.難經本義(this.provider, (DisposableEffectScope) obj);
        }
    }
}
