/*
 * Compose restart lambda that re-invokes a dropdown menu composable. It passes the enabled flag,
 * dismiss callback, modifier, offset, popup properties and content it captured. Kind 0 calls the
 * imported material3 AndroidMenu helper; every other kind calls the material one through its fully
 * qualified name.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposePopupMenuLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final long offset;
    public final PopupProperties popupProperties;
    public final ComposableFunction3 content;
    public final int changed;
    public final int changedOther;

    /**
     * The last int is the kind; the two ints before it are the changed masks forwarded on every
     * call.
     */
    public ComposePopupMenuLambda(boolean z, Function0 function0, Modifier modifier, long j, PopupProperties popupProperties, ComposableFunction3 composableFunction3, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.offset = j;
        this.popupProperties = popupProperties;
        this.content = composableFunction3;
        this.changed = i;
        this.changedOther = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxes the Integer argument, so a null or non-Integer value throws before the
                // helper runs.
                int intValue = ((Integer) obj2).intValue();
                return AndroidMenu_androidKt.יּ(this.enabled, this.onDismiss, this.modifier, this.offset, this.popupProperties, this.content, this.changed, this.changedOther, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material.AndroidMenu_androidKt.יִ(this.enabled, this.onDismiss, this.modifier, this.offset, this.popupProperties, this.content, this.changed, this.changedOther, composer2, intValue2);
        }
    }
}
