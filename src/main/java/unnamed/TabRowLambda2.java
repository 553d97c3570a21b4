/*
 * Restart lambda that Compose calls to recompose a tab row with the parameters captured at first
 * composition. It stores the selected index, modifier, scroll state, the two packed colors,
 * indicator height, indicator, divider, tab content and two flag ints. invoke passes them all,
 * with the Composer and the Integer argument, to one of three TabRowKt functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowLambda2 implements Function2 {
    public final int kind;
    public final int selectedTabIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long containerColor;
    public final long contentColor;
    public final float indicatorHeight;
    public final ComposableFunction3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This constructor always sets kind to 1 and takes its arguments in a different order from the
     * other one: the indicator comes second and the scroll state ninth.
     */
    public TabRowLambda2(int i, ComposableFunction3 composableFunction3, Modifier modifier, long j, long j2, float f, Function2 function2, Function2 function22, ScrollState scrollState, int i2, int i3) {
        this.kind = 1;
        this.selectedTabIndex = i;
        this.indicator = composableFunction3;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.indicatorHeight = f;
        this.divider = function2;
        this.tabs = function22;
        this.scrollState = scrollState;
        // Both flag ints are passed on unchanged, because the TabRowKt function, not this lambda,
        // adjusts them.
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // kind selects which TabRowKt restart function recomposes the row
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null Integer, and the value becomes
                // the last argument.
                int intValue = (Integer) obj2;
                return TabRowKt.ᒽ(this.selectedTabIndex, this.indicator, this.modifier, this.containerColor, this.contentColor, this.indicatorHeight, this.divider, this.tabs, this.scrollState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return TabRowKt.יִ(this.selectedTabIndex, this.indicator, this.modifier, this.containerColor, this.contentColor, this.indicatorHeight, this.divider, this.tabs, this.scrollState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                int intValue = (Integer) obj2;
                return TabRowKt.ᔈ(this.selectedTabIndex, this.indicator, this.modifier, this.containerColor, this.contentColor, this.indicatorHeight, this.divider, this.tabs, this.scrollState, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    /**
     * Here the last int chooses kind: 0 and 1 pick the first two TabRowKt functions, and any other
     * value picks the third.
     */
    public TabRowLambda2(int i, Modifier modifier, ScrollState scrollState, long j, long j2, float f, ComposableFunction3 composableFunction3, Function2 function2, Function2 function22, int i2, int i3, int i4) {
        this.kind = i4;
        this.selectedTabIndex = i;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = j;
        this.contentColor = j2;
        this.indicatorHeight = f;
        this.indicator = composableFunction3;
        this.divider = function2;
        this.tabs = function22;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }
}
