/*
 * Captured call to a tab-row composable. It stores every argument so that Compose can run the call
 * again with a composer and an int of change flags. kind picks which of four TabRowKt functions
 * receives the stored arguments. The stored bits and the flags passed in at invoke time go through
 * unchanged.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowInvoker implements Function2 {
    public final int kind;
    public final int selectedIndex;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableContent tabContent;
    public final Function2 indicator;
    public final Function2 divider;
    /**
     * Passed through unchanged to the target as the call's change bitmask.
     */
    public final int changedBits;
    /**
     * Passed through unchanged as the defaults bitmask.
     */
    public final int defaultBits;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer; anything else makes this cast throw.
        int intValue = (Integer) changedArg;
        // Kind 0 calls the material TabRowKt; 1, 2 and any other value call three different
        // material3 functions.
        switch (kind) {
            case 0:
                return TabRowKt.יִ(selectedIndex, modifier, backgroundColor, contentColor, tabContent, indicator, divider, changedBits, defaultBits, composer, intValue);
            case 1:
                return androidx.compose.material3.TabRowKt.יּ(selectedIndex, modifier, backgroundColor, contentColor, tabContent, indicator, divider, changedBits, defaultBits, composer, intValue);
            case 2:
                return androidx.compose.material3.TabRowKt.ᗮ(selectedIndex, modifier, backgroundColor, contentColor, tabContent, indicator, divider, changedBits, defaultBits, composer, intValue);
            default:
                return androidx.compose.material3.TabRowKt.難經本義(selectedIndex, modifier, backgroundColor, contentColor, tabContent, indicator, divider, changedBits, defaultBits, composer, intValue);
        }
    }

    /**
     * kind comes last, after all the call arguments.
     */
    public TabRowInvoker(int selectedIndex, Modifier modifier, long backgroundColor, long contentColor, ComposableContent tabContent, Function2 indicator, Function2 divider, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.tabContent = tabContent;
        this.indicator = indicator;
        this.divider = divider;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
