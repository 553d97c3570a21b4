/*
 * Joins two modifiers, skipping the join when the second is the empty Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierCombinerKt {

	

    static  {

        Modifier.Companion companion = Modifier.Companion;

    }

	

    public static Modifier combine(Modifier outer, Modifier inner) {

        // An empty inner modifier adds nothing, so outer is returned as it is instead of being
        // wrapped in a CombinedModifier.
        if (inner == Modifier.Companion) {

            return outer;

        }

        return new CombinedModifier(outer, inner);

    }

	

    public static Modifier then(Modifier outer, Modifier other) {

        return combine(outer, other);

    }

}
