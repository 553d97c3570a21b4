/*
 * Offers a lookup of a composition group for a given object; as written it returns null for every
 * input.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupLookup {
    public static CompositionGroup findCompositionGroup(CompositionData compositionData, Object obj) {
        return null;
    }
}
