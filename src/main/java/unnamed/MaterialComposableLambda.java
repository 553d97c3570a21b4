/*
 * Captures the arguments of one of two Material 3 composables, a list item or a search bar, and
 * calls the matching function when invoked with a Composer and an int. The constructor used fixes
 * which one, by setting toolbar to 0 or 1. The same Object fields hold different types in each
 * mode, and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class MaterialComposableLambda implements Function2 {
    public final Function2 content;
    public final Object derived;
    public final float derived1;
    public final float derived2;
    public final Object derived3;
    public final Object derived4;
    public final Object derived5;
    public final int derived6;
    public final Object extra;
    public final int changed;
    public final Modifier modifier;
    public final int toolbar;

    public MaterialComposableLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int i, int i2) {
        // In search-bar mode, derived5 holds the state, derived3 the shape, derived4 the colors,
        // derived the window insets and extra the scroll behavior.
        this.toolbar = 1;
        this.derived5 = searchBarState;
        this.content = function2;
        this.modifier = modifier;
        this.derived3 = shape;
        this.derived4 = searchBarColors;
        this.derived1 = f;
        this.derived2 = f2;
        this.derived = windowInsets;
        this.extra = searchBarScrollBehavior;
        // Both int flags are passed to the composable unchanged, together with the int given at
        // invoke.
        this.changed = i;
        this.derived6 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any toolbar value other than 0 takes the search-bar branch. The casts there and in case
        // 0 must match what each constructor stored, or a ClassCastException follows.
        switch (this.toolbar) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ListItemKt.יּ(this.content, this.modifier, (Function2) this.derived5, (Function2) this.derived3, (Function2) this.derived4, (Function2) this.derived, (ListItemColors) this.extra, this.derived1, this.derived2, this.changed, this.derived6, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                return SearchBarKt.ʲ((SearchBarState) this.derived5, this.content, this.modifier, (Shape) this.derived3, (SearchBarColors) this.derived4, this.derived1, this.derived2, (WindowInsets) this.derived, (SearchBarScrollBehavior) this.extra, this.changed, this.derived6, composer2, ((Integer) obj2).intValue());
        }
    }

    public MaterialComposableLambda(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function2 function24, Function2 function25, ListItemColors listItemColors, float f, float f2, int i, int i2) {
        // In list-item mode, derived5, derived3, derived4 and derived hold four further Function2
        // values in parameter order, and extra holds the ListItemColors.
        this.toolbar = 0;
        this.content = function2;
        this.modifier = modifier;
        this.derived5 = function22;
        this.derived3 = function23;
        this.derived4 = function24;
        this.derived = function25;
        this.extra = listItemColors;
        this.derived1 = f;
        this.derived2 = f2;
        this.changed = i;
        this.derived6 = i2;
    }
}
