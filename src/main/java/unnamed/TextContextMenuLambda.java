/*
 * Function2 that replays a text context menu or selection composable with a captured modifier,
 * content lambda and change flags. Unlike the app bar lambdas, kind comes straight from the
 * caller. Every branch forwards the same four captured values, plus the Composer and the unboxed
 * int, to its target.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    /**
     * Passed unchanged as the third and fourth arguments of every target.
     */
    public final int changed;
    public final int changedFlags;

    /** Selects which composable this instance forwards to. */
    public final int kind;

    public final Modifier modifier;

    public final Function2 content;

    public TextContextMenuLambda(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 select the toolbar provider, the default menu providers and the selection
        // container, and any other value reaches SimpleLayoutKt.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The casts assume a caller passing a Composer and a boxed Integer.
                int intValue = ((Integer) obj2).intValue();
                return AndroidTextContextMenuToolbarProvider_androidKt.ᐟ(this.modifier, this.content, this.changed, this.changedFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PlatformDefaultTextContextMenuProviders_androidKt.יּ(this.modifier, this.content, this.changed, this.changedFlags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return SelectionContainerKt.ᐪ(this.modifier, this.content, this.changed, this.changedFlags, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return SimpleLayoutKt.難經本義(this.modifier, this.content, this.changed, this.changedFlags, composer4, intValue4);
        }
    }
}
