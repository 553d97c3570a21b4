/*
 * Applies Kotlin-style default arguments before delegating to DITree.find.
 */
package unnamed;

import java.util.List;

import org.kodein.di.DI;
import org.kodein.di.DITree;

public abstract class DiFindBridge {
    public static List find(DITree dITree, DI.Key key, int i, boolean z, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: find");
        }
        // Bit 2 of the mask resets i to 0, and bit 4 resets z to false. Example: mask 6 calls
        // find(key, 0, false).
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return dITree.find(key, i, z);
    }
}
