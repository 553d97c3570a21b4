/*
 * Holds every argument of a tab row call, plus two saved changed masks, and replays them when
 * invoked with a Composer and a fresh Integer mask. switchIndex 0 sends the call to TabRowKt.ᐡ,
 * and any other value sends it to TabRowKt.ᴸ, with the same argument list in both cases.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowComposable2 implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final int selectedTab;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function2 tabs;
    public final Function2 divider;
    public final ComposableFunction3 indicator;
    public final float indicatorOffset;
    /**
     * The saved masks are passed along unchanged, next to the fresh mask that invoke receives.
     */
    public final int changed, changed1;

    public final int switchIndex;

    /**
     * The parameter order differs from the field order: tab comes first, indicator comes before
     * tabs, and divider comes after indicatorOffset, so callers must keep this order.
     */
    public TabRowComposable2(int tab, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, ComposableFunction3 indicator, Function2 tabs, float indicatorOffset, Function2 divider, int changed, int changed1, int switchIndex) {
        this.switchIndex = switchIndex;

        this.selectedTab = tab;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.tabs = tabs;
        this.indicatorOffset = indicatorOffset;
        this.divider = divider;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only 0 has its own case; any other index takes the ᴸ branch.
        int switchCaseNumber = switchIndex;
        switch (switchCaseNumber) {
            case 0: {
                // changedObject must be a boxed Integer, since unboxing null throws
                // NullPointerException and any other type throws ClassCastException.
                int changedValue = (Integer) changedObject;
                // Arguments go in the order tab, modifier, scroll state, both colors, edge
                // padding, indicator, tabs, indicator offset, divider, both saved masks, composer
                // and new mask.
                return TabRowKt.ᐡ(selectedTab, modifier, scrollState, containerColor, contentColor, edgePadding, indicator, tabs, indicatorOffset, divider, changed, changed1, composer, changedValue);
            }
            default: {
                int changedValue = (Integer) changedObject;
                return TabRowKt.ᴸ(selectedTab, modifier, scrollState, containerColor, contentColor, edgePadding, indicator, tabs, indicatorOffset, divider, changed, changed1, composer, changedValue);
            }
        }
    }
}
