/*
 * Holds every argument of a Compose tab call, so the call can be made later with a Composer and an
 * Int. invoke forwards the stored values plus those two to the Material 3 tab function when
 * classId is 0, and to the Material tab function otherwise. The two constructors store the same
 * fields; they differ only in whether interactionSource comes before or after the colors, and they
 * fix classId to 0 and 1 respectively.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabContentComposable implements Function2 {
    public final int classId;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final MutableInteractionSource interactionSource;
    public final ComposableFunction3 content;
    /**
     * changed and defaults are passed through unchanged to the tab function, ahead of the Composer
     * and the Int that invoke receives.
     */
    public final int changed;
    public final int defaults;

    /**
     * Used for the Material 3 path, where the colors precede interactionSource.
     */
    public TabContentComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, long j, long j2, MutableInteractionSource mutableInteractionSource, ComposableFunction3 composableFunction3, int i, int i2) {
        this.classId = 0;
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.interactionSource = mutableInteractionSource;
        this.content = composableFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Used for the Material path, where interactionSource precedes the colors; classId 1 sends
     * invoke to the default branch.
     */
    public TabContentComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, long j, long j2, ComposableFunction3 composableFunction3, int i, int i2) {
        this.classId = 1;
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.interactionSource = mutableInteractionSource;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.content = composableFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; it is unboxed and passed after the Composer as
        // the last argument.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return TabKt.ᐡ(this.selected, this.onClick, this.modifier, this.enabled, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.content, this.changed, this.defaults, composer, intValue);
            default:
                return androidx.compose.material.TabKt.יִ(this.selected, this.onClick, this.modifier, this.enabled, this.selectedContentColor, this.unselectedContentColor, this.interactionSource, this.content, this.changed, this.defaults, composer, intValue);
        }
    }
}
