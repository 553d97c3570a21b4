/*
 * Turns a DynamicScheme into a color value by dispatching to one of the static
 * MaterialDynamicColors accessors, chosen by an index fixed at construction. Each instance stays
 * bound to one MaterialDynamicColors object and one index for its whole life, so the same instance
 * always returns the same accessor's result for a given scheme. The Function is untyped, so apply
 * casts its argument to DynamicScheme, and any other input fails with ClassCastException. andThen
 * and compose defer to the interface defaults, so chaining behaves as it does for any Function.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final MaterialDynamicColors colors;
    public final int index;

    public DynamicColorFunction(MaterialDynamicColors dynamicColors, int i) {
        this.index = i;
        this.colors = dynamicColors;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        int currentIndex = this.index;
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        int currentIndex = this.index;
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Indexes 0 to 28 each select a different accessor, passing in the bound colors object and
        // the scheme; the index is never range-checked.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.г(this.colors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.ᖮ(this.colors, dynamicScheme);
            case 2:
                return MaterialDynamicColors.ᕐ(this.colors, dynamicScheme);
            case 3:
                return MaterialDynamicColors.ȋ(this.colors, dynamicScheme);
            case 4:
                return MaterialDynamicColors.ﯦ(this.colors, dynamicScheme);
            case 5:
                return MaterialDynamicColors.ﹺ(this.colors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.וּ(this.colors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.ᵀ(this.colors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.ﭠ(this.colors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.ˋ(this.colors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.ﾞ(this.colors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.ᵌ(this.colors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.ᒢ(this.colors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.ﺑ(this.colors, dynamicScheme);
            case 14:
                return MaterialDynamicColors.Ϊ(this.colors, dynamicScheme);
            case 15:
                return MaterialDynamicColors.ˡ(this.colors, dynamicScheme);
            case 16:
                return MaterialDynamicColors.ʽ(this.colors, dynamicScheme);
            case 17:
                return MaterialDynamicColors.Ꭵ(this.colors, dynamicScheme);
            case 18:
                return MaterialDynamicColors.ᔾ(this.colors, dynamicScheme);
            case 19:
                return MaterialDynamicColors.ˤ(this.colors, dynamicScheme);
            case 20:
                return MaterialDynamicColors.ᵗ(this.colors, dynamicScheme);
            case 21:
                return MaterialDynamicColors.ٴ(this.colors, dynamicScheme);
            case 22:
                return MaterialDynamicColors.ᵤ(this.colors, dynamicScheme);
            case 23:
                return MaterialDynamicColors.ˁ(this.colors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.ˣ(this.colors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.ɪ(this.colors, dynamicScheme);
            case 26:
                return MaterialDynamicColors.ᵄ(this.colors, dynamicScheme);
            case 27:
                return MaterialDynamicColors.เ(this.colors, dynamicScheme);
            case 28:
                return MaterialDynamicColors.ⁱ(this.colors, dynamicScheme);
            // Every other index, whether negative or above 28, lands here, so an unexpected index
            // yields this accessor's color rather than an error.
            default:
                return MaterialDynamicColors.ﹴ(this.colors, dynamicScheme);
        }
    }
}
