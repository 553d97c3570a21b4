/*
 * A Function2 that holds every argument of one tab call and replays it when invoked with a
 * Composer and an int. Four constructors accept the same values in different orders, and each
 * fixes selector, which picks the target. Selectors 0 and 1 call functions of the material3 TabKt;
 * 2 and 3 call those of the androidx.compose.material TabKt. Every constructor stores into the
 * same fields, so invoke passes the arguments to each target in one order: enabled, onClick,
 * modifier, selected, content, trailing, the two colors, interactionSource, changed, changed1,
 * then the Composer and the int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabComposable implements Function2 {
    /**
     * Only the chosen constructor sets this, and it never changes later. Any value other than 0, 1
     * or 2 goes to the last branch, and only the selector-3 constructor produces such a value.
     */
    public final int selector;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final Function2 content;
    public final Function2 trailing;
    public final long containerColor;
    public final long contentColor;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changed1;

    /**
     * Selector 0: the two colors come before interactionSource.
     */
    public TabComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.selector = 0;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.selected = z2;
        this.content = function2;
        this.trailing = function22;
        this.containerColor = j;
        this.contentColor = j2;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Selector 2: interactionSource comes before the two colors.
     */
    public TabComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        this.selector = 2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.selected = z2;
        this.content = function2;
        this.trailing = function22;
        this.interactionSource = mutableInteractionSource;
        this.containerColor = j;
        this.contentColor = j2;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Selector 1: content and trailing come before modifier and selected.
     */
    public TabComposable(boolean z, Function0 function0, Function2 function2, Function2 function22, Modifier modifier, boolean z2, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.selector = 1;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
        this.trailing = function22;
        this.modifier = modifier;
        this.selected = z2;
        this.containerColor = j;
        this.contentColor = j2;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Selector 3: content and trailing come first, then interactionSource before the colors.
     */
    public TabComposable(boolean z, Function0 function0, Function2 function2, Function2 function22, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        this.selector = 3;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
        this.trailing = function22;
        this.modifier = modifier;
        this.selected = z2;
        this.interactionSource = mutableInteractionSource;
        this.containerColor = j;
        this.contentColor = j2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function2 content = this.content;
        Function2 trailing = this.trailing;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; the
        // target's return value is passed back as is.
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TabKt.難經本義(enabled, onClick, modifier, selected, content, trailing, containerColor, contentColor, interactionSource, changed, changed1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TabKt.יּ(enabled, onClick, modifier, selected, content, trailing, containerColor, contentColor, interactionSource, changed, changed1, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return androidx.compose.material.TabKt.ᐟ(enabled, onClick, modifier, selected, content, trailing, containerColor, contentColor, interactionSource, changed, changed1, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return androidx.compose.material.TabKt.יּ(enabled, onClick, modifier, selected, content, trailing, containerColor, contentColor, interactionSource, changed, changed1, composer4, intValue4);
        }
    }
}
