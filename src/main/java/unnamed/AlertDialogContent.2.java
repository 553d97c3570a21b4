/*
 * Composable lambda object that holds an AlertDialog call's arguments and, when invoked with a
 * Composer and an int, forwards them to one of two AlertDialogKt functions.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    public final int selector;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public AlertDialogContent(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls 難經本義 and any other value calls יּ. Both receive the six stored values
        // in field order, then the Composer and the unboxed int, so the arguments must be a
        // Composer and an Integer or the casts throw.
        switch (this.selector) {
            case 0:
                return AlertDialogKt.難經本義(this.onDismissRequest, this.modifier, this.properties, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AlertDialogKt.יּ(this.onDismissRequest, this.modifier, this.properties, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
