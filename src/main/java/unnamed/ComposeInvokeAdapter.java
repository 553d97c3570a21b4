/*
 * Holds the arguments of one call to ButtonsKt.mainPrimaryL so that Compose can run that call
 * again as a lambda taking a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeAdapter implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    /**
     * Change mask saved from the first call and reused on every replay.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of mainPrimaryL.
     */
    public final int defaultFlags;

    public ComposeInvokeAdapter(Function0 function0, Modifier modifier, boolean z, boolean z2, String str, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.label = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        String label = this.label;
        // Sets bit 0 of the saved change mask before updateChangedFlags. The Integer the caller
        // passed is not used to build this mask. Example: a saved mask of 6 goes in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ButtonsKt.mainPrimaryL(onClick, modifier, enabled, checked, label, composer, updateChangedFlags, this.defaultFlags);
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
