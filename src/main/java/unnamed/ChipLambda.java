/*
 * Packs the arguments of one of two composable calls into a Function2 so the call can be made
 * later with a Composer and an int. The constructor chosen fixes switchIndex: the one taking chip
 * arguments sets 0, and the one taking search bar arguments sets 1. Both constructors store into
 * the same fields, so a field such as captured holds a Function0 in one case and a
 * SearchBarDefaults in the other, and invoke casts each field back to the type its constructor
 * stored. The three trailing ints are passed through unchanged to the target call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    /**
     * 0 for the chip constructor, 1 for the search bar one; invoke switches on it.
     */
    public final int switchIndex;
    public final Object captured;
    public final int changed2;
    public final Modifier modifier;
    public final Object captured2;
    public final Object captured3;
    public final Function2 lambda2;
    public final Object captured4;
    public final int changed1;
    public final MutableInteractionSource interactionSource;
    public final Function2 lambda3;
    public final Object captured5;
    public final Object captured6;
    public final boolean flag;
    public final int changed;
    public final Function2 lambda1;
    public final boolean flag2;

    /**
     * Field mapping for the chip call: captured is the Function0, captured2 the fourth Function2,
     * captured3 the Shape, captured4 the colors, captured5 the elevation and captured6 the
     * BorderStroke.
     */
    public ChipLambda(boolean z, Function0 function0, Function2 function1, Modifier modifier, boolean z2, Function2 function2, Function2 function3, Function2 function4, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.switchIndex = 0;
        this.flag = z;
        this.captured = function0;
        this.lambda1 = function1;
        this.modifier = modifier;
        this.flag2 = z2;
        this.lambda2 = function2;
        this.lambda3 = function3;
        this.captured2 = function4;
        this.captured3 = shape;
        this.captured4 = selectableChipColors;
        this.captured5 = selectableChipElevation;
        this.captured6 = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    /**
     * Field mapping for the search bar call: captured is the SearchBarDefaults, captured2 the
     * String, captured3 to captured5 the three Function1 values, and captured6 the
     * TextFieldColors.
     */
    public ChipLambda(SearchBarDefaults searchBarDefaults, String str, Function1 function1, Function1 function12, boolean z, Function1 function13, Modifier modifier, boolean z2, Function2 function2, Function2 function3, Function2 function4, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.switchIndex = 1;
        this.captured = searchBarDefaults;
        this.captured2 = str;
        this.captured3 = function1;
        this.captured4 = function12;
        this.flag = z;
        this.captured5 = function13;
        this.modifier = modifier;
        this.flag2 = z2;
        this.lambda1 = function2;
        this.lambda2 = function3;
        this.lambda3 = function4;
        this.captured6 = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; other types make the casts throw
        // ClassCastException, as would a field cast that does not match the constructor used.
        switch (this.switchIndex) {
            case 1:
                return SearchBarDefaults.ᗮ((SearchBarDefaults) this.captured, (String) this.captured2, (Function1) this.captured3, (Function1) this.captured4, this.flag, (Function1) this.captured5, this.modifier, this.flag2, this.lambda1, this.lambda2, this.lambda3, (TextFieldColors) this.captured6, this.interactionSource, this.changed, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            // Any switchIndex other than 1 takes this branch, which with these constructors means
            // the 0 set for the chip call.
            default:
                boolean z = this.flag;
                Function0 function0 = (Function0) this.captured;
                Function2 function2 = this.lambda1;
                Modifier modifier = this.modifier;
                boolean z2 = this.flag2;
                Function2 function22 = this.lambda2;
                Function2 function3 = this.lambda3;
                Function2 function4 = (Function2) this.captured2;
                Shape shape = (Shape) this.captured3;
                SelectableChipColors selectableChipColors = (SelectableChipColors) this.captured4;
                SelectableChipElevation selectableChipElevation = (SelectableChipElevation) this.captured5;
                BorderStroke borderStroke = (BorderStroke) this.captured6;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                int i = this.changed;
                return ChipKt.ᵗ(z, function0, function2, modifier, z2, function22, function3, function4, shape, selectableChipColors, selectableChipElevation, borderStroke, mutableInteractionSource, i, this.changed1, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
