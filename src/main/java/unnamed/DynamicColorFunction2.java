/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, with
 * the method fixed for each instance by the index given at construction. Callers create one
 * instance per index and apply it to schemes. The index is read on every call, and the switch in
 * apply is the only place the choice is made.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    /**
     * Selects the delegate. Values 0 to 28 each pick their own case, and any other value,
     * negatives included, picks the default method.
     */
    public final int index;

    public DynamicColorFunction2(int index) {
        this.index = index;
    }

    /**
     * Returns whatever the chosen delegate returns for the scheme. Nothing is cached here, so each
     * call asks the delegate again.
     */
    @Override
    public final Object apply(Object o) {
        // The argument must be a DynamicScheme. Anything else makes this cast throw
        // ClassCastException before any delegate runs.
        DynamicScheme variant = (DynamicScheme) o;
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.ᕀ(variant);
            case 1:
                return MaterialDynamicColors.ɾ(variant);
            case 2:
                return MaterialDynamicColors.ᵞ(variant);
            case 3:
                return MaterialDynamicColors.ᑦ(variant);
            case 4:
                return MaterialDynamicColors.ᔉ(variant);
            case 5:
                return MaterialDynamicColors.ʹ(variant);
            case 6:
                return MaterialDynamicColors.ﯨ(variant);
            case 7:
                return MaterialDynamicColors.ᵥ(variant);
            case 8:
                return MaterialDynamicColors.ۦ(variant);
            case 9:
                return MaterialDynamicColors.丶(variant);
            case 10:
                return MaterialDynamicColors.ᓫ(variant);
            case 11:
                return MaterialDynamicColors.ـ(variant);
            case 12:
                return MaterialDynamicColors.ˏ(variant);
            case 13:
                return MaterialDynamicColors.ʳ(variant);
            case 14:
                return MaterialDynamicColors.ı(variant);
            case 15:
                return MaterialDynamicColors.ᐤ(variant);
            case 16:
                return MaterialDynamicColors.ﯩ(variant);
            case 17:
                return MaterialDynamicColors.ۥ(variant);
            case 18:
                return MaterialDynamicColors.ˇ(variant);
            case 19:
                return MaterialDynamicColors.ˈ(variant);
            case 20:
                return MaterialDynamicColors.ʴ(variant);
            case 21:
                return MaterialDynamicColors.ˆ(variant);
            case 22:
                return MaterialDynamicColors.ᒡ(variant);
            case 23:
                return MaterialDynamicColors.ͺ(variant);
            case 24:
                return MaterialDynamicColors.ˉ(variant);
            case 25:
                return MaterialDynamicColors.ﹳ(variant);
            case 26:
                return MaterialDynamicColors.ι(variant);
            case 27:
                return MaterialDynamicColors.ɿ(variant);
            case 28:
                return MaterialDynamicColors.ᒻ(variant);
            // Reached for any index above 28 or below 0, so index 29 and index -1 call the same
            // method.
            default:
                return MaterialDynamicColors.ǃ(variant);
        }
    }
}
